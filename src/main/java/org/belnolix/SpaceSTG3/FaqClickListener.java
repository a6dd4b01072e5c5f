/*
 * Opens the FAQ screen from the extras menu, starting FaqActivity through the fragment on behalf
 * of its host activity.
 */
package org.belnolix.SpaceSTG3;

import android.content.Intent;
import android.view.View;

class FaqClickListener implements View.OnClickListener
{
	final Dialog4Fragment fragment;
	
	FaqClickListener(Dialog4Fragment fragment)
	{
		this.fragment = fragment;
	}

	public void onClick(View v) {
		Intent intent = new Intent(fragment.getActivity(), FaqActivity.class);
		fragment.startActivity(intent);
	}
	
}
