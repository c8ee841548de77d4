/*
 * Routes the screens' ad calls to the provider that BD.getInstance returns for APP_ID. When that
 * is null, a banner call does nothing and a key call returns false.
 */
package com.galnedor.qfgmeo.zkxntcmds;

import android.app.Activity;
import android.view.KeyEvent;

import com.galnedor.qfgmeo.zkxntcmds.impl.BD;

/**
 * Entry point that the screens call for their ads.
 */
public class Ads
{
	static final String APP_ID = "e2c5a6f1";
	
	/** Initialises the provider and shows its banner at pos. */
	public static void showBanner(Activity activity, int pos)
	{
		AdProvider provider = BD.getInstance(APP_ID);
		if(provider!=null)
		{
			// init runs on every showBanner call, always ahead of the banner itself.
			provider.init(activity);
			provider.showBanner(activity, pos);
		}
	}
	
	/** Hands a key to the provider; false when there is none or it did not take the key. */
	public static boolean onKeyDown(Activity activity, int keyCode, KeyEvent event)
	{
		AdProvider provider = BD.getInstance(APP_ID);
		// showAd is always passed as true from here.
		return provider!=null && provider.onKeyDown(activity, true, keyCode, event);
	}
}
