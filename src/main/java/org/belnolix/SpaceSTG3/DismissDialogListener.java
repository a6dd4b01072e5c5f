/*
 * Closes the new-version dialog it was built for when the view it listens on is clicked.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class DismissDialogListener implements android.view.View.OnClickListener {
	final NewVersionDialog dialog;

	DismissDialogListener(NewVersionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
