package com.galnedor.qfgmeo.zkxntcmds;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Ad provider: initialisation, banner, back-key handling and interstitial.
 */
public interface AdProvider
{
	/** Initialises the provider's SDK for the activity. */
	void init(Activity activity);
	
	/** Shows a banner at pos, a cell of the 3x3 grid 1-9. */
	void showBanner(Activity activity, int pos);
	
	/** Handles a key; returns true when the key was consumed. */
	boolean onKeyDown(Activity activity, boolean showAd, int keyCode, KeyEvent event);
	
	/** Loads and shows an interstitial. */
	void showInterstitial(Activity activity);
}
