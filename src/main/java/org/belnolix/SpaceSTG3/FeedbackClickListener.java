/*
 * Opens a mail chooser prefilled with the feedback recipient, a subject naming the game build and
 * a placeholder body.
 */
package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.view.View;

class FeedbackClickListener implements View.OnClickListener
{

	final Dialog4Fragment fragment;
	
	FeedbackClickListener(Dialog4Fragment fragment)
	{
		this.fragment = fragment;
	}
	
	public void onClick(View v) {

		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("plain/text");
		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@games.example"});
		
		// The cast assumes the host is a Start. The package name is compared ignoring case, and
		// any other package gets the second game's subject.
		if(((Start) fragment.getActivity()).getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0)
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback (Space STG 3)");
		else 
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback (Battle of Lands)");
		
		sendIntent.putExtra(Intent.EXTRA_TEXT, "<Write about errors, ideas etc...>");
		// Wrapping the intent in a chooser lets the user pick the mail app on each send.
		fragment.startActivity(Intent.createChooser(sendIntent, "Send mail..."));
	}
	
}
