/*
 * Lets the player mail the current save. The host activity's game data is turned into a save
 * string, which becomes the body of a send intent shown through a chooser.
 */
package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.view.View;

class SaveSendClickListener implements View.OnClickListener
{

	final Dialog4Fragment fragment;
	
	SaveSendClickListener(Dialog4Fragment fragment)
	{
		this.fragment = fragment;
	}
	
	public void onClick(View v) {
		// The save is built at the moment of the tap, so the mail carries the state at that point.
		// The cast assumes a Start host.
		String saveData = ((Start) fragment.getActivity()).gameData.buildSaveString();
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.setType("plain/text");
		sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"feedback@games.example"});
		if(fragment.getActivity().getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0)
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Saves (Space STG 3)");
		else 
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Saves (Battle of Lands)");

		sendIntent.putExtra(Intent.EXTRA_TEXT, saveData);
		fragment.startActivity(Intent.createChooser(sendIntent, "Send mail..."));
	}
	
}
