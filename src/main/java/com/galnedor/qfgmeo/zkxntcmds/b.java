package com.galnedor.qfgmeo.zkxntcmds;

import android.app.Activity;
import android.view.KeyEvent;

import com.galnedor.qfgmeo.zkxntcmds.impl.BD;

/**
 * Entry point that the screens call for their ads.
 */
public class b 
{
	static final String APP_ID = "e2c5a6f1";
	
	/** Initialises the provider and shows its banner at pos. */
	public static void a(Activity activity, int pos)
	{
		a provider = BD.getInstance(APP_ID);
		if(provider!=null)
		{
			provider.a(activity);
			provider.a(activity, pos);
		}
	}
	
	/** Hands a key to the provider; false when there is none or it did not take the key. */
	public static boolean a(Activity activity, int keyCode, KeyEvent event)
	{
		a provider = BD.getInstance(APP_ID);
		return provider!=null && provider.a(activity, true, keyCode, event);
	}
}
