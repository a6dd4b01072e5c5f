/*
 * Dismisses its dialog, then tells the host activity, which must be a Start, to open the planet
 * screen and then show loading, in that order.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class RestartDialogOkListener implements android.view.View.OnClickListener {
    final Dialog3Fragment dialog;
    
    RestartDialogOkListener(Dialog3Fragment dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View v) {
        dialog.dismiss();
        
        ((Start)dialog.getActivity()).openPlanetScreen();
        ((Start)dialog.getActivity()).showLoading();
    }
}
