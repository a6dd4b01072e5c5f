/*
 * Composes a translation request email and lets the user pick an app to send it, then closes the
 * dialog.
 */
package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.view.View;

import java.util.Locale;

class SendEmailListener implements android.view.View.OnClickListener {

	final SendTranslationDialog dialog;
	
	SendEmailListener(SendTranslationDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("plain/text");
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "translations@mail.example" });
		// The host must be a Planet; the subject names the default locale's language, so a French
		// default gives "Translation request: français(fr) Space STG 3" for that package.
		if(((Planet) dialog.getActivity()).getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3")==0)i.putExtra(Intent.EXTRA_SUBJECT, "Translation request: "+Locale.getDefault().getDisplayLanguage()+"("+Locale.getDefault().getLanguage()+")"+" Space STG 3");
		else i.putExtra(Intent.EXTRA_SUBJECT, "Translation request: "+Locale.getDefault().getDisplayLanguage()+"("+Locale.getDefault().getLanguage()+")"+" Battle of Lands");
		i.putExtra(Intent.EXTRA_TEXT, "We will contact you shortly after receiving this email.");
		// The chooser starts before dismiss, so the fragment is still attached when it launches
		// the activity.
		dialog.startActivity(Intent.createChooser(i,"Translation request"));

		dialog.dismiss();
	}
}
