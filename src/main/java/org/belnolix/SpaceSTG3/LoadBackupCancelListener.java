/*
 * Click handler that closes the backup-loading dialog it was given, without loading anything.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class LoadBackupCancelListener implements View.OnClickListener {
	final LoadBackupDialog fragment;
	
	LoadBackupCancelListener(LoadBackupDialog fragment) {
        this.fragment = fragment;
    }

	public void onClick(View v) {
		fragment.dismiss();
	}
}
