/*
 * Stand-in for the ad SDK's banner view (ad services are not rebuilt). It is an empty View that
 * the main menu's layout can hold; loadAd asks no server and shows no ad.
 */
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		// adSize and adUnitId are ignored here, unlike the ad SDK's view.
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}
}
