package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's listing of the Mobile Counter app from the dialog's host activity.
 */
class MobileCounterClickListener implements View.OnClickListener
{
	final Dialog4Fragment fragment;
	
	MobileCounterClickListener(Dialog4Fragment fragment)
	{
		this.fragment = fragment;
	}

	public void onClick(View v) {
		// %20 encodes the space in the store search term.
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=Mobile%20Counter"));
		// Started through the fragment, which must be attached to its activity at the time.
		fragment.startActivity(intent);
	}
}
