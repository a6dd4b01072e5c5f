/*
 * Swaps the translation prompt for the send dialog: it shows SendTranslationDialog through the
 * prompt's fragment manager, then dismisses the prompt.
 */
package org.belnolix.SpaceSTG3;

import android.app.FragmentManager;
import android.view.View;

class TranslateYesListener implements android.view.View.OnClickListener {
	final TranslatePromptDialog dialog;

	TranslateYesListener(TranslatePromptDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		FragmentManager fm = dialog.getFragmentManager();
		SendTranslationDialog sendDialog = new SendTranslationDialog();
		sendDialog.show(fm, "TranslateI");
		dialog.dismiss();
	}
}
