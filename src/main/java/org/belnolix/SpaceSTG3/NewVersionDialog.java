/*
 * Shows a title-less dialog announcing a new version, with a dismiss button and a rate button that
 * opens the store listing through OpenMarketListener.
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

public class NewVersionDialog extends DialogFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View view = inflater.inflate(R.layout.dialog_new_version, null);
		// The font is loaded from assets on each view creation and applied to both buttons and the
		// message.
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/Orbitron Medium.ttf");
		((TextView)view.findViewById(R.id.Button_ok)).setTypeface(font);
		((TextView)view.findViewById(R.id.Button_rate)).setTypeface(font);
		((TextView)view.findViewById(R.id.TextView01version)).setTypeface(font);

		// Window features must be requested before the dialog's content is set, which happens
		// after this method returns the view.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);

		((TextView)view.findViewById(R.id.TextView01version)).setText(R.string.new_version);
		view.findViewById(R.id.Button_ok).setOnClickListener(
				new DismissDialogListener(this));

		view.findViewById(R.id.Button_rate).setOnClickListener(
				new OpenMarketListener(this));
		return view;
	}
}
