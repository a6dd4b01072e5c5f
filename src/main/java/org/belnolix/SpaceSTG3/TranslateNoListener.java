/*
 * Closes the translation prompt without opening the send dialog when its no button is clicked.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class TranslateNoListener implements android.view.View.OnClickListener {
	final TranslatePromptDialog dialog;

	TranslateNoListener(TranslatePromptDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
