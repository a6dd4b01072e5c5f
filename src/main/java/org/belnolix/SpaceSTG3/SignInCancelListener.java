/*
 * Closes the sign-in dialog without starting sign-in when its cancel button is clicked.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class SignInCancelListener implements android.view.View.OnClickListener {
	final SignInDialog dialog;

	SignInCancelListener(SignInDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
