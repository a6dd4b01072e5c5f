/*
 * Builds the title-less extras menu dialog. Each of its eight buttons gets the same asset font and
 * its own listener. Every listener holds this fragment so it can reach the host activity, start
 * another screen or dismiss the menu.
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

public class Dialog4Fragment extends DialogFragment{
	
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		// Passing null as the parent means the root view's layout attributes from the XML are not
		// applied.
		View v = inflater.inflate(R.layout.dialog_more, null);
		// This is requested before onCreateView returns, because DialogFragment sets the window
		// content afterwards and a later feature request fails.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		// The font is loaded from the app assets again each time this view is created, and all
		// eight texts share it.
		Typeface myFont = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Orbitron Medium.ttf");
		
		((TextView)v.findViewById(R.id.sendsaves)).setTypeface(myFont);
		((TextView)v.findViewById(R.id.ButtonTranslate)).setTypeface(myFont);
		((TextView)v.findViewById(R.id.Feedback)).setTypeface(myFont);
		((TextView)v.findViewById(R.id.mobilecounter)).setTypeface(myFont);
		((TextView)v.findViewById(R.id.myads)).setTypeface(myFont);
		((TextView)v.findViewById(R.id.ButtonFaq)).setTypeface(myFont);
		((TextView)v.findViewById(R.id.Button_cont)).setTypeface(myFont);
		((TextView)v.findViewById(R.id.ButtonGuide)).setTypeface(myFont);
		
		
		v.findViewById(R.id.ButtonFaq).setOnClickListener(new FaqClickListener(this));
		v.findViewById(R.id.Button_cont).setOnClickListener(new DismissClickListener(this));
		v.findViewById(R.id.ButtonTranslate).setOnClickListener(new TranslateClickListener(this));
		v.findViewById(R.id.ButtonGuide).setOnClickListener(new GuideClickListener(this));
		v.findViewById(R.id.Feedback).setOnClickListener(new FeedbackClickListener(this));
		v.findViewById(R.id.mobilecounter).setOnClickListener(new MobileCounterClickListener(this));
		v.findViewById(R.id.myads).setOnClickListener(new ShowAdClickListener(this));
		v.findViewById(R.id.sendsaves).setOnClickListener(new SaveSendClickListener(this));
		
		return v;
	}
}
