/*
 * Opens the store page for the running app when the rate button of the new-version dialog is
 * clicked.
 */
package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenMarketListener implements android.view.View.OnClickListener {
	final NewVersionDialog dialog;

	OpenMarketListener(NewVersionDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent marketIntent = new Intent(Intent.ACTION_VIEW);
		// Any package other than org.belnolix.SpaceSTG3 is sent to the org.belnolix.EmpireSTG listing.
		if(dialog.getActivity().getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3")==0)
		{
			marketIntent.setData(Uri
					.parse("market://details?id=org.belnolix.SpaceSTG3"));
		}
		else
		{
			marketIntent.setData(Uri
					.parse("market://details?id=org.belnolix.EmpireSTG"));
		}
		// Started through the dialog fragment, which must still be attached to its activity for
		// this to work.
		dialog.startActivity(marketIntent);
	}
}
