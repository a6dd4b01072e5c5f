/*
 * Sends the translation report by mail through an app chooser. On Android M or later without the
 * GET_ACCOUNTS permission, it asks for that permission and shows a toast instead, so that click
 * sends nothing.
 */
package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import java.util.Locale;

import org.belnolix.EmpireSTG.R;

class TranslateMailClickListener implements View.OnClickListener {

	final TranslateI activity;

	TranslateMailClickListener(TranslateI activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The report is built before the permission check, even when it will not be sent.
		String generatedText = activity.buildReport();

		if ((activity.sdkVersion >= Build.VERSION_CODES.M)
				&& (ContextCompat.checkSelfPermission(activity, "android.permission.GET_ACCOUNTS") != 0)) {
			ActivityCompat.requestPermissions(activity, new String[] { "android.permission.GET_ACCOUNTS" }, 8574);
			activity.showToast("Permission is necessary to claim rewards");
		} else {
			Intent emailIntent = new Intent("android.intent.action.SEND");
			emailIntent.setType("plain/text");
			emailIntent.putExtra("android.intent.extra.EMAIL", new String[] { "translations@mail.example" });
			// The subject carries the device's language name and code, the package name and the
			// version string.
			emailIntent.putExtra(
					"android.intent.extra.SUBJECT",
					"Translation: " + Locale.getDefault().getDisplayLanguage() + "("
							+ Locale.getDefault().getLanguage() + ")" + activity.getPackageName() + " "
							+ activity.getString(R.string.version));
			emailIntent.putExtra("android.intent.extra.TEXT", generatedText);
			// The chooser lets the user pick which mail app sends the message.
			this.activity.startActivity(Intent.createChooser(emailIntent, "Send mail..."));
		}
	}
}
