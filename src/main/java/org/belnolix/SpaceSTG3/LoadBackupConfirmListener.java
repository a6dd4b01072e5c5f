/*
 * Click handler that passes the dialog's saves spinner to loadFromCloud on the host activity,
 * which must be an Opcje or the cast fails, then dismisses the dialog.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class LoadBackupConfirmListener implements View.OnClickListener {
	final LoadBackupDialog fragment;
	
	LoadBackupConfirmListener(LoadBackupDialog fragment) {
        this.fragment = fragment;
    }
	
	public void onClick(View v) {
		((Opcje)fragment.getActivity()).loadFromCloud(fragment.savesSpinner);
		fragment.dismiss();
	}
}
