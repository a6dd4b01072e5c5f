/*
 * Closes the extras menu when its continue button is tapped; nothing else changes.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{

	final Dialog4Fragment fragment;
	
	DismissClickListener(Dialog4Fragment fragment)
	{
		this.fragment = fragment;
	}
	
	public void onClick(View v) {
		fragment.dismiss();
	}

}
