/*
 * Opens the player guide document for the current game variant in whatever app handles viewing
 * that link.
 */
package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class GuideClickListener implements View.OnClickListener
{

	final Dialog4Fragment fragment;
	
	GuideClickListener(Dialog4Fragment fragment)
	{
		this.fragment = fragment;
	}
	
	public void onClick(View v) {
		Intent intent = null;
		// Index 0 gets the first game's guide and any other index gets the second. Here the choice
		// follows the variant, not the package name.
		if(((Start)fragment.getActivity()).getVariantIndex() == 0)
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/guides/SPACE_STG_3_Guide.pdf"));
		else
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://files.example/guides/BATTLE_OF_LANDS_Guide.pdf"));
		
		fragment.getActivity().startActivity(intent);
	}
	
	
}
