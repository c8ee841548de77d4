/*
 * Broadcast receiver whose onReceive body is empty, so every intent it receives is ignored.
 */
package com.normedor.regulator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}
}
