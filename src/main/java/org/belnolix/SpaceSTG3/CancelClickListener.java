/*
 * Closes the new-game dialog when its cancel button is tapped, leaving game state untouched.
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

class CancelClickListener implements View.OnClickListener
{

	final Dialog3Fragment fragment;
	
	CancelClickListener(Dialog3Fragment fragment)
	{
		this.fragment = fragment;
	}
	
	public void onClick(View v) {
		fragment.dismiss();
	}

}
