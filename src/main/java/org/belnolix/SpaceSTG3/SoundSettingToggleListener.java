/*
 * Handles clicks on the options screen's graphics toggle, changing the shared graphicsOn flag, the
 * toggle's checked state and background, and the stored value together.
 */
package org.belnolix.SpaceSTG3;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.io.IOException;

import org.belnolix.EmpireSTG.R;

/**
 * Flips the graphics option and stores it through saveGraphicSetting as "1" or "0".
 */
class SoundSettingToggleListener implements android.view.View.OnClickListener {
   final Opcje options;

   SoundSettingToggleListener(Opcje options) {
       this.options = options;
   }

   @Override
   public void onClick(View v) {
       // graphicsOn, not the toggle, picks the direction; the checked state is then set to match
       // it.
       if(options.graphicsOn==true)
    {
       options.graphicsToggle.setChecked(false);
       options.graphicsOn=false;

        	// A failed save is only printed, so the screen shows the new value even when storage
        	// kept the old one.
        	try {
						options.settings.saveGraphicSetting("0");
					} catch (IOException e1) {
						e1.printStackTrace();
					}
        	
        	
    // setBackground needs API 16, so below it the background stays as it was; variant 0 takes one
    // pair of drawables, any other value the other pair.
    if(options.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN)
    	{
    		if(options.variant == 0)
       options.graphicsToggle.setBackground(ContextCompat.getDrawable(options.getApplicationContext(), R.drawable.nine11));
    	else options.graphicsToggle.setBackground(ContextCompat.getDrawable(options.getApplicationContext(), R.drawable.nine28));
        	}
   }
       else
    {
       options.graphicsOn=true;
       options.graphicsToggle.setChecked(true);

        	try {
						options.settings.saveGraphicSetting("1");
					} catch (IOException e1) {
						e1.printStackTrace();
					}
        	
        	
    if(options.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN)
    	{
    	if(options.variant == 0)
       options.graphicsToggle.setBackground(ContextCompat.getDrawable(options.getApplicationContext(), R.drawable.nine9));
    	else options.graphicsToggle.setBackground(ContextCompat.getDrawable(options.getApplicationContext(), R.drawable.nine6));
        	}

    }
   }
}
