/*
 * Button handler that asks for the GET_ACCOUNTS permission on behalf of FaqActivity; the answer
 * reaches that activity's permission callback with request code 8575.
 */
package org.belnolix.SpaceSTG3;

import android.support.v4.app.ActivityCompat;
import android.view.View;

class FaqPermissionClickListener implements View.OnClickListener {

	final FaqActivity activity;

	FaqPermissionClickListener(FaqActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		ActivityCompat.requestPermissions(this.activity, new String[] { "android.permission.GET_ACCOUNTS" }, 8575);
	}
}
