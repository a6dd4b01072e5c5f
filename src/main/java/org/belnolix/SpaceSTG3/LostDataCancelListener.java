/*
 * Click handler that dismisses the lost-data warning dialog and does nothing else.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class LostDataCancelListener implements View.OnClickListener {
	final LostDataDialog dialog;
	
	LostDataCancelListener(LostDataDialog dialog) {
		this.dialog = dialog;
	}
	
	public void onClick(View v) {
		dialog.dismiss();
	}
}
