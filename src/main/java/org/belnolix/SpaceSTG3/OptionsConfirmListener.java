/*
 * Closes the options screen reporting RESULT_OK with an intent that carries no extras, so the
 * caller gets only the result code.
 */
package org.belnolix.SpaceSTG3;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class OptionsConfirmListener implements android.view.View.OnClickListener {
   final Opcje options;

   OptionsConfirmListener(Opcje options) {
       this.options = options;
   }

   @Override
   public void onClick(View v) {
	   Intent intent = new Intent();
	   options.setResult(Activity.RESULT_OK, intent);
	   options.finish();
   }
}
