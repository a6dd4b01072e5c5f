/*
 * Click handler that saves the current game through a new SaveManager, then asks the host Start
 * activity to load from the cloud and closes the dialog.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

class LostDataConfirmListener implements View.OnClickListener {
    final LostDataDialog dialog;
    
    LostDataConfirmListener(LostDataDialog dialog) {
        this.dialog = dialog;
    }
    
    public void onClick(View v) 
	{
    	// A failed save only prints its stack trace; the cloud load and the dismiss still run.
    	try {
    		SaveManager saveManager = new SaveManager(dialog.getActivity());
			saveManager.saveGame();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
    	((Start)dialog.getActivity()).loadFromCloud();		
		dialog.dismiss(); 
	}
}
