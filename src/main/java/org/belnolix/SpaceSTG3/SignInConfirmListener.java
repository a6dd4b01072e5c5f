/*
 * Starts sign-in on the host activity, which must be a Start, then closes the dialog.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class SignInConfirmListener implements android.view.View.OnClickListener {
	final SignInDialog dialog;

	SignInConfirmListener(SignInDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		((Start) dialog.getActivity()).requestSignIn();
		dialog.dismiss();
	}
}
