/*
 * Builds the lost-data confirmation dialog. It inflates its layout, applies an asset font to both
 * buttons and the message, hides the title bar, sets the warning text and image, and attaches
 * LostDataCancelListener and LostDataConfirmListener.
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

public class LostDataDialog extends DialogFragment {		
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { 
        View v = inflater.inflate(R.layout.dialog_loadcloud, null);
        
        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(),"fonts/Orbitron Medium.ttf");
        
		TextView tv;
        
        tv = (TextView) v.findViewById(R.id.Button_sure_cloud); tv.setTypeface(typeFace);
        tv = (TextView) v.findViewById(R.id.ButtonCancelClouda); tv.setTypeface(typeFace);
        tv = (TextView) v.findViewById(R.id.TextView01aaa); tv.setTypeface(typeFace);
        // Window features must be requested before content is added to the window. DialogFragment
        // attaches this view only after onCreateView returns, so the request here is still in
        // time.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		tv = (TextView) v.findViewById(R.id.TextView01aaa); tv.setText(R.string.lostdata);
		
		ImageView iv;
        
        iv = (ImageView) v.findViewById(R.id.ImageView01); iv.setImageResource(R.drawable.graphic27);
        
        v.findViewById(R.id.ButtonCancelClouda).setOnClickListener(new LostDataCancelListener(this));
        
        v.findViewById(R.id.Button_sure_cloud).setOnClickListener(new LostDataConfirmListener(this));
        
		return v;
	}
}
