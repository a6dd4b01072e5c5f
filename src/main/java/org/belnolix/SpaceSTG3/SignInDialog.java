/*
 * Builds a title-less sign-in prompt whose confirm button asks the host Start activity to sign in
 * and whose cancel button just closes it.
 */
package org.belnolix.SpaceSTG3;

import android.app.DialogFragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import org.belnolix.EmpireSTG.R;

public class SignInDialog extends DialogFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.dialog_sign_in, null);

		// Must come before the view is set as the dialog's content, which happens after this
		// method returns.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		((TextView) view.findViewById(R.id.TextView01Sign))
				.setText(R.string.common_signin_button_text_long);
		view.findViewById(R.id.ButtonSignS).setOnClickListener(
				new SignInConfirmListener(this));

		view.findViewById(R.id.ButtonCancS).setOnClickListener(
				new SignInCancelListener(this));
		
		//Set custom font
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/Orbitron Medium.ttf");
		((TextView)view.findViewById(R.id.ButtonSignS)).setTypeface(font);
		((TextView)view.findViewById(R.id.ButtonCancS)).setTypeface(font);
		((TextView)view.findViewById(R.id.TextView01Sign)).setTypeface(font);
		
		return view;
	}
}
