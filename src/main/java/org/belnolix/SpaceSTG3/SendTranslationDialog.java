/*
 * Builds the second translation dialog with styled buttons, text and the app icon; yes sends an
 * email through SendEmailListener and no closes it through SendCancelListener.
 */
package org.belnolix.SpaceSTG3;

import android.app.DialogFragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import org.belnolix.EmpireSTG.R;

public class SendTranslationDialog extends DialogFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so layout parameters on the XML root are not applied.
		final View view = inflater.inflate(R.layout.translate_dialog2, null);
		//Retrieve and apply font
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/Orbitron Medium.ttf");
		((TextView)view.findViewById(R.id.Button_translate_no2)).setTypeface(font);
		((TextView)view.findViewById(R.id.Button_translate_yes2)).setTypeface(font);
		
		// Requested before the returned view becomes the dialog's content, as window features must
		// be.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
		//Set dialog text and icon
		((TextView)view.findViewById(R.id.TextTranslate2)).setText(R.string.translate_send);
		((ImageView)view.findViewById(R.id.translateimage2)).setImageResource(R.mipmap.icon);
		
		// Each listener holds this fragment so it can dismiss it or start activities through it.
		view.findViewById(R.id.Button_translate_yes2).setOnClickListener(
				new SendEmailListener(this));

		view.findViewById(R.id.Button_translate_no2).setOnClickListener(
				new SendCancelListener(this));

		return view;
	}
}
