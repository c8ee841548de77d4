/*
 * Sums the time screens spend in front. onResume stamps one static elapsedRealtime value shared by
 * all screens, and onPause adds the time since that stamp to the t_front long in u_pref, so each
 * pause must follow its own resume.
 */
package com.galnedor.qfgmeo.ppxhwhkf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

/**
 * Screen-time stats: the running total of milliseconds that the app's screens spent in front,
 * kept in "u_pref" beside the ad counts.
 */
public class ScreenTime
{
	private static long resumedAt = 0;
	
	/** Called from onResume: notes when the screen came to the front. */
	public static void onResume(Activity activity)
	{
		resumedAt = SystemClock.elapsedRealtime();
	}
	
	/** Called from onPause: adds the time since onResume to the total. */
	public static void onPause(Activity activity)
	{
		SharedPreferences prefs = activity.getSharedPreferences("u_pref",Context.MODE_PRIVATE);
		long total = prefs.getLong("t_front", 0);
		// commit writes before onPause returns. For example, a resume at 10000 ms and a pause at
		// 15000 ms turn a total of 0 into 5000.
		prefs.edit().putLong("t_front", total + SystemClock.elapsedRealtime() - resumedAt).commit();
	}
}
