/*
 * Button handler that clears every entry in the "preferencename" private preferences, confirms
 * with a short toast and closes the TranslateI screen.
 */
package org.belnolix.SpaceSTG3;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

class RestoreTranslationsClickListener implements View.OnClickListener {

	final TranslateI activity;

	RestoreTranslationsClickListener(TranslateI activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferences.Editor editor = activity.getSharedPreferences("preferencename", 0).edit();
		// apply() writes to disk in the background; finish() does not wait for it.
		editor.clear().apply();
		Toast.makeText(this.activity, "Translations restored", Toast.LENGTH_SHORT).show();
		activity.finish();
	}
}
