/*
 * Opens the translation screen from the extras menu, starting TranslateI through the fragment on
 * behalf of its host activity.
 */
package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.view.View;

class TranslateClickListener implements View.OnClickListener
{
	final Dialog4Fragment fragment;
	
	TranslateClickListener(Dialog4Fragment fragment)
	{
		this.fragment = fragment;
	}

	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), TranslateI.class);
		fragment.startActivity(intent);
	}	
	
	
}
