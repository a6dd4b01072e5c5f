/*
 * Closes the send-translation dialog without sending anything when its button is clicked.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class SendCancelListener implements android.view.View.OnClickListener {
	final SendTranslationDialog dialog;

	SendCancelListener(SendTranslationDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
