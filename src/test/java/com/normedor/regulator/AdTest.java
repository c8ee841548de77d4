/*
 * Robolectric checks of the ad layer as the screens use it: banner show and click counts, the
 * first back press, banner placement, screen time and the boot receiver. Counts are read back from
 * the u_pref preferences. Banners are found by walking the window's view tree.
 */
package com.normedor.regulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.galnedor.qfgmeo.zkxntcmds.Ads;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdTest {
	// The provider exits the process on a second back press within 2 s of the one before.
	private static long lastBackPress = 0;

	/**
	 * Mode 0 is MODE_PRIVATE, the same file that ScreenTime writes.
	 */
	private static SharedPreferences stats() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("u_pref", 0);
	}

	/**
	 * A depth-first walk that keeps the last AdView met in tree order, which the placement test
	 * takes to be the newest banner. It returns null when the tree holds none.
	 */
	private static AdView lastBanner(View view) {
		AdView found = view instanceof AdView ? (AdView) view : null;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				AdView child = lastBanner(((ViewGroup) view).getChildAt(i));
				if (child != null) { found = child; }
			}
		}
		return found;
	}

	private static VolumeMaster pressBackOnce() throws InterruptedException {
		VolumeMaster vm = Robolectric.setupActivity(VolumeMaster.class);
		// Waits until 2.1 s after the previous press, so this press always counts as a first
		// press. For example, a press at t and a call at t+500 ms sleep for 1600 ms.
		Thread.sleep(Math.max(0, lastBackPress + 2100 - System.currentTimeMillis()));
		// The back key must be consumed, and the press time is noted right after it.
		assertTrue(vm.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		lastBackPress = System.currentTimeMillis();
		// Running the main looper lets posted work, such as the interstitial's load callback,
		// finish before the caller checks the dialog.
		shadowOf(Looper.getMainLooper()).idle();
		return vm;
	}

	@Test
	public void bannerCountsShowsAndClicks() {
		Preferences settings = Robolectric.setupActivity(Preferences.class);
		assertEquals(1, stats().getInt("bd_s", 0));
		lastBanner(settings.getWindow().getDecorView()).performClick();
		assertEquals(1, stats().getInt("bd_c", 0));
	}

	@Test
	public void firstBackPromptsAndShowsInterstitial() throws InterruptedException {
		VolumeMaster vm = pressBackOnce();
		assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
		Dialog interstitial = ShadowDialog.getLatestDialog();
		assertTrue(interstitial.isShowing());
		// The count of 2 is the main screen's banner plus the interstitial.
		assertEquals(2, stats().getInt("bd_s", 0));
		assertFalse(vm.isFinishing());
	}

	@Test
	@Config(qualifiers = "zh")
	public void chineseLocaleGetsChinesePrompt() throws InterruptedException {
		pressBackOnce();
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void bannerTakesItsGridCell() {
		Activity activity = Robolectric.setupActivity(FullVersion.class);
		// Each row holds a grid cell and the two rules it must set. Cell 5 names CENTER_IN_PARENT
		// twice, so it expects one rule, not two.
		int[][] rules = { { 1, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_LEFT },
				{ 5, RelativeLayout.CENTER_IN_PARENT, RelativeLayout.CENTER_IN_PARENT },
				{ 6, RelativeLayout.CENTER_VERTICAL, RelativeLayout.ALIGN_PARENT_RIGHT },
				{ 8, RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL } };
		for (int[] cell : rules) {
			Ads.showBanner(activity, cell[0]);
			int[] set = ((RelativeLayout.LayoutParams) lastBanner(activity.getWindow().getDecorView()).getLayoutParams()).getRules();
			assertEquals(RelativeLayout.TRUE, set[cell[1]]);
			assertEquals(RelativeLayout.TRUE, set[cell[2]]);
			int rulesSet = 0;
			for (int rule : set) { rulesSet += rule == 0 ? 0 : 1; }
			// Counting non-zero rules catches stray alignments. For example, cell 6 must carry
			// exactly CENTER_VERTICAL and ALIGN_PARENT_RIGHT.
			assertEquals(cell[1] == cell[2] ? 1 : 2, rulesSet);
		}
		// Position 0 lies outside 1-9 and must leave the banner with no rules at all.
		Ads.showBanner(activity, 0);
		for (int rule : ((RelativeLayout.LayoutParams) lastBanner(activity.getWindow().getDecorView()).getLayoutParams()).getRules()) {
			assertEquals(0, rule);
		}
	}

	@Test
	public void timeInFrontIsAddedOnPause() {
		ActivityController<About> about = Robolectric.buildActivity(About.class).create().start().resume();
		// The shadow clock drives elapsedRealtime, so 5 s plus 3 s gives exactly 8000 ms with no
		// real waiting.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
		about.pause();
		assertEquals(5000, stats().getLong("t_front", 0));
		about.resume();
		ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
		about.pause();
		assertEquals(8000, stats().getLong("t_front", 0));
	}

	@Test
	public void bootCompletedReachesBootReceiver() {
		List<ResolveInfo> receivers = RuntimeEnvironment.getApplication().getPackageManager().queryBroadcastReceivers(
				new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage("com.normedor.regulator"), 0);
		// Exactly one receiver in the app's package must answer boot completion.
		assertEquals(1, receivers.size());
		assertEquals(BootReceiver.class.getName(), receivers.get(0).activityInfo.name);
	}
}
