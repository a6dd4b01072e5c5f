/*
 * Asks at runtime for write access to external storage; the answer reaches the options activity's
 * permission callback under the request code given here.
 */
package org.belnolix.SpaceSTG3;

import android.Manifest;
import android.support.v4.app.ActivityCompat;
import android.view.View;

class RequestStoragePermissionListener implements android.view.View.OnClickListener {
   final Opcje options;

   RequestStoragePermissionListener(Opcje options) {
       this.options = options;
   }

   @Override
   public void onClick(View v) {
		ActivityCompat.requestPermissions(options,
				new String[] {
						Manifest.permission.WRITE_EXTERNAL_STORAGE},
						8574);
   }
}
