/*
 * Shows the host activity's preloaded interstitial ad on demand. It then replaces that ad with a
 * fresh ad object, which starts loading the next one with the keyword "Game".
 */
package org.belnolix.SpaceSTG3;

import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

class ShowAdClickListener implements View.OnClickListener
{

	final Dialog4Fragment fragment;
	
	ShowAdClickListener(Dialog4Fragment fragment)
	{
		this.fragment = fragment;
	}
	
	public void onClick(View v) {

		// If no ad exists yet or it has not finished loading, the tap does nothing and no new load
		// is requested.
		if(((Start) fragment.getActivity()).interstitialAd != null && ((Start) fragment.getActivity()).interstitialAd.isLoaded())
		{
			// show the ready ad, then set up and request the next one
			((Start) fragment.getActivity()).interstitialAd.show();
			((Start) fragment.getActivity()).interstitialAd = new InterstitialAd((Start)fragment.getActivity());
			// The package name, compared ignoring case, picks which ad unit the new ad uses.
			if(((Start) fragment.getActivity()).getPackageName().compareToIgnoreCase("org.belnolix.SpaceSTG3") == 0)
				((Start) fragment.getActivity()).interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_SPACE_STG_3");
			else
				((Start) fragment.getActivity()).interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID_BATTLE_OF_LANDS");
			((Start) fragment.getActivity()).interstitialAd.loadAd(new AdRequest.Builder().addKeyword("Game").build());
		}
	}
	
}
