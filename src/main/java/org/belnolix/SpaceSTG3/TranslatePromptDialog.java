/*
 * Builds the first translation dialog with styled buttons, text and the app icon; yes opens
 * SendTranslationDialog through TranslateYesListener and no closes it.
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

public class TranslatePromptDialog extends DialogFragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so layout parameters on the XML root are dropped.
		final View view = inflater.inflate(R.layout.translate_dialog1, null);
		//Retrieve and apply font
		Typeface font = Typeface.createFromAsset(getActivity().getAssets(),
				"fonts/Orbitron Medium.ttf");
		((TextView)view.findViewById(R.id.Button_translate_no1)).setTypeface(font);
		((TextView)view.findViewById(R.id.Button_translate_yes1)).setTypeface(font);
		
		// Has to be requested before the view is set as the dialog's content, which happens after
		// this returns.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		
		//Set this dialog text and icon
		((TextView)view.findViewById(R.id.TextTranslate1)).setText(R.string.translate_would);
		((ImageView)view.findViewById(R.id.translateimage1)).setImageResource(R.mipmap.icon);

		// Both listeners keep this fragment so they can dismiss it or use its fragment manager.
		view.findViewById(R.id.Button_translate_yes1).setOnClickListener(
				new TranslateYesListener(this));

		view.findViewById(R.id.Button_translate_no1).setOnClickListener(
				new TranslateNoListener(this));
		return view;
	}
}
