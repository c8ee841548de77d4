/*
 * Static helpers. Preferences reads two checkbox settings from the default SharedPreferences with
 * fixed defaults, and showOkCancelMessageBox builds and shows a two-button dialog.
 */
package com.normedor.regulator;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.preference.PreferenceManager;

public class VolumeMasterHelper {
	
	/**
	 * The settings of res/xml/vm_preferences.xml, read from the default SharedPreferences.
	 */
	public static class Preferences {
		public static boolean getPlaySoundsDuringVolumeAdjustments(Context ctx) {
			// A key that was never saved reads as true, so bleeps play until the user turns them
			// off.
			return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("play_sounds_during_volume_adjustments", true);
		}
		
		public static boolean getPreventAccidentalVolumeChange(Context ctx) {
			// A key that was never saved reads as false, so prevention stays off until ticked.
			return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean("prevent_accidental_volume_change", false);
		}
	}
	
	public static void showOkCancelMessageBox(Context ctx, String title, String message,
			DialogInterface.OnClickListener ok, DialogInterface.OnClickListener cancel) {
		// show returns at once, and the outcome reaches the caller only through ok or cancel.
		new AlertDialog.Builder(ctx)
			.setTitle(title)
			.setMessage(message)
			.setPositiveButton(android.R.string.ok, ok)
			.setNegativeButton(android.R.string.cancel, cancel)
			.show();
	}
}
