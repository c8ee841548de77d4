/*
 * Ad provider built on the mobads SDK. getInstance hands out one shared instance, and only when
 * the SDK class can be loaded. init passes the app id to the SDK. showBanner and showInterstitial
 * each build a new ad whose callbacks count shows and clicks in the private "u_pref" preferences.
 * onKeyDown adds a two-press back-to-exit that can load an interstitial on the first press. The
 * prefs field is shared by both ad paths and reset on every show call, so callbacks read whichever
 * preferences object was assigned last.
 */
package com.galnedor.qfgmeo.zkxntcmds.impl;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.BaiduManager;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;
import com.galnedor.qfgmeo.zkxntcmds.AdProvider;

import org.json.JSONObject;

public class BD implements AdProvider 
{
	/**
	 * Log tag used by the ad callbacks below.
	 */
	static final String	TAG	= BD.class.getSimpleName();
	
	// Time of the last back press, in milliseconds.
	private static long lastBackPressTime = 2000;
	
	/**
	 * Set once by the constructor and handed to the SDK in init.
	 */
	public String 			appId			= "";
	/**
	 * Null until showBanner or showInterstitial assigns it; the ad callbacks read it when they
	 * fire.
	 */
	SharedPreferences		prefs	= null;
	
	/**
	 * Lazily created by getInstance and then reused for the life of the process.
	 */
	public static BD instance = null;
	public BD(String id)
	{
		appId = id;
	}
	/**
	 * Probes for the SDK with Class.forName and returns null if it is absent, so callers must
	 * handle null. Only the first successful call's id is kept: getInstance("a") followed by
	 * getInstance("b") returns the instance whose appId is "a".
	 */
	public static BD getInstance(String id)
	{
		try
		{
			Class.forName("com.baidu.mobads.BaiduManager");
		} catch(Exception e)
		{
			return null;
		}
		if(instance==null)
			instance = new BD(id);
		return instance;
	}
	
	/**
	 * Returns the Chinese prompt when the locale language ends with "zh" and the English one
	 * otherwise, for example "en" or "fr".
	 */
	private String getExitPrompt(Context context)
	{
		Configuration config = context.getResources().getConfiguration();
		String lang = config.locale.getLanguage();
		if(lang.endsWith("zh"))
			return "再按一次退出程序";
		else
			return "Press again to exit";
	}
	
	/**
	 * Maps a position code onto a 3x3 grid: 1 to 3 are the top row (left, centre, right), 4 to 6
	 * the middle row and 7 to 9 the bottom row. Code 0, or any other value, adds no rules, so the
	 * ad keeps RelativeLayout's default top-left spot.
	 */
	private static RelativeLayout.LayoutParams createLayoutParams(
			Activity activity, final int adLayoutPosition) {
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		switch (adLayoutPosition) {
			case 0:
				break;
			case 1:
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				break;
			case 2:
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				break;
			case 3:
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				break;
			case 4:
				layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				break;
			case 5:
				layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
				break;
			case 6:
				layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				break;
			case 7:
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				break;
			case 8:
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
				break;
			case 9:
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				break;
		}
		return layoutParams;
	}
	/**
	 * A null activity makes this a no-op.
	 */
	@Override
	public void init(Activity activity) 
	{
		if(activity!=null)
		{
			BaiduManager.init(activity);
			AdView.setAppSid(activity, appId);
		}
	}
	/**
	 * Every call adds another overlay above the activity's content. Position 8, for example, gives
	 * ALIGN_PARENT_BOTTOM plus CENTER_HORIZONTAL, which puts the ad at the bottom centre.
	 */
	@Override
	public void showBanner(final Activity activity, int pos) 
	{
		if(activity!=null)
		{
			// Clicks go to "bd_c" and shows to "bd_s", the same counters that
			// showInterstitial uses. Each count is a read-then-commit of the old value plus one.
			prefs = activity.getSharedPreferences("u_pref",Context.MODE_PRIVATE);
			AdView adView = new AdView(activity);
			adView.setListener(new AdViewListener()
			{
				@Override
				public void onAdClick(JSONObject object) 
				{
					int cc = prefs.getInt("bd_c", 0);
					prefs.edit().putInt("bd_c", cc+1).commit();
				}
				@Override
				public void onAdFailed(String reason) 
				{
					Log.e(TAG,"failed");
				}
				@Override
				public void onAdReady(AdView view) 
				{ 
				}
				@Override
				public void onAdShow(JSONObject object) 
				{
					Log.e(TAG,"success");
					int sc = prefs.getInt("bd_s", 0);
					prefs.edit().putInt("bd_s", sc+1).commit();
				}
				@Override
				public void onAdSwitch() 
				{
				}
			});
			// The wrapper fills the window, so the position rules place the ad relative to the
			// whole screen.
			RelativeLayout wholeLayer = new RelativeLayout(activity);
			wholeLayer.addView(adView,createLayoutParams(activity,pos));
			activity.addContentView(wholeLayer, new LinearLayout.LayoutParams(
                    LayoutParams.FILL_PARENT,
                    LayoutParams.FILL_PARENT));
		}
	}

	/**
	 * Returns true only when it handles an ACTION_DOWN of the back key, so the caller can pass
	 * other keys on.
	 */
	@Override
	public boolean onKeyDown(Activity activity, boolean showAd, int keyCode,
			KeyEvent event) {
		if(activity!=null && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN )
		{
			long curTime = System.currentTimeMillis(); 
			// The field starts at 2000, so on the first press the current epoch time minus 2000 is
			// far above 2000 and the prompt shows. Example: a press at 10000 stores 10000. A press
			// at 11500 (gap 1500) exits, while a press at 12500 (gap 2500) shows the prompt again.
			if (curTime - lastBackPressTime > 2000) 
			{
				Toast.makeText(activity, this.getExitPrompt(activity), Toast.LENGTH_SHORT).show();
				if(showAd)
					showInterstitial(activity);
				lastBackPressTime = curTime;
			} 
			else
			{
				activity.finish();
				// Runs after finish() and ends the whole process, not only this activity.
				System.exit(0);
			}
			return true;
		}
		return false;
	}

	/**
	 * Creates and loads a new interstitial on each call. Nothing appears until loading finishes
	 * and onAdReady shows it.
	 */
	@Override
	public void showInterstitial(final Activity activity) {
		if(activity!=null)
		{
			prefs = activity.getSharedPreferences("u_pref",Context.MODE_PRIVATE);
			final InterstitialAd interstitialAd = new InterstitialAd(activity);
			interstitialAd.setListener(new InterstitialAdListener()
			{
				@Override
				public void onAdClick(InterstitialAd ad) 
				{
					int cc = prefs.getInt("bd_c", 0);
					prefs.edit().putInt("bd_c", cc+1).commit();
				}
				@Override
				public void onAdDismissed() 
				{
				}
				@Override
				public void onAdFailed(String reason) 
				{
					Log.e(TAG,"i failed");
				}
				@Override
				public void onAdPresent() 
				{
				}
				@Override
				public void onAdReady() 
				{
					Log.e(TAG,"i success");
					// The ad is displayed as soon as it is ready, and only then is a show counted
					// in "bd_s".
					interstitialAd.showAd(activity);
					int sc = prefs.getInt("bd_s", 0);
					prefs.edit().putInt("bd_s", sc+1).commit();
				}
			});
			// Loading starts only after the listener is attached, so the ready callback above is
			// the one that displays the ad.
			interstitialAd.loadAd();
		}
	}
}
