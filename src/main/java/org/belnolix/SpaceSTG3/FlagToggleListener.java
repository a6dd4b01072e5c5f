/*
 * Flips the options screen's music setting on each click, keeping the shared musicOn flag, the
 * toggle's checked state, its background and the stored setting in step.
 */
package org.belnolix.SpaceSTG3;

import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;

import org.belnolix.EmpireSTG.R;

class FlagToggleListener implements android.view.View.OnClickListener {
   final Opcje options;

   FlagToggleListener(Opcje options) {
       this.options = options;
   }

   @Override
   public void onClick(View v) {
       // musicOn, not the toggle's own state, decides which way to flip; the checked state is then
       // overwritten to match it.
       if(options.musicOn==true)
    {
       options.musicToggle.setChecked(false);
       options.musicOn=false;
						
						options.settings.setMusicEnabled(false);
        	
    // View.setBackground exists only from API 16, so older devices keep their old background;
    // variant 0 uses one pair of drawables, any other variant the other pair.
    if(options.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN)
    	{
    		if(options.variant == 0)
    			options.musicToggle.setBackground(ContextCompat.getDrawable(options.getApplicationContext(), R.drawable.nine11));
    		else options.musicToggle.setBackground(ContextCompat.getDrawable(options.getApplicationContext(), R.drawable.nine28));
    	}
    }
       else
    {
       options.musicOn=true;
       options.musicToggle.setChecked(true);
       options.settings.setMusicEnabled(true);
        	
    if(options.sdkVersion >= Build.VERSION_CODES.JELLY_BEAN)
    	{
    	if(options.variant == 0)
       options.musicToggle.setBackground(ContextCompat.getDrawable(options.getApplicationContext(), R.drawable.nine9));
    	else options.musicToggle.setBackground(ContextCompat.getDrawable(options.getApplicationContext(), R.drawable.nine6));
        	}
    }
   }
}
