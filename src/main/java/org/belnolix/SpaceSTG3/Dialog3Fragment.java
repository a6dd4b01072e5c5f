/*
 * Builds a title-less confirmation dialog for starting a new game. It inflates the layout, applies
 * one asset font to the button and label texts, and sets the picture. It then gives the cancel and
 * confirm buttons listeners that hold this fragment.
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

public class Dialog3Fragment extends DialogFragment{
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		View v = inflater.inflate(R.layout.dialog_new_game, null);
		Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Orbitron Medium.ttf");
		((TextView)v.findViewById(R.id.Button_new_game)).setTypeface(myFont);
		((TextView)v.findViewById(R.id.ButtonCancel)).setTypeface(myFont);
		((TextView)v.findViewById(R.id.TextView01new)).setTypeface(myFont);
		
		// This must run before DialogFragment sets the window content after onCreateView returns,
		// since a feature request made after that point fails.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		((ImageView)v.findViewById(R.id.ImageView01)).setImageResource(R.drawable.graphic27);
		v.findViewById(R.id.ButtonCancel).setOnClickListener(new CancelClickListener(this));
		v.findViewById(R.id.Button_new_game).setOnClickListener(new RestartDialogOkListener(this));
		return v;
	}
}
