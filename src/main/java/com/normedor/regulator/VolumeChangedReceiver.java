/*
 * Receiver that calls refreshVolumeControls on its VolumeMaster when an intent carries a volume-up
 * or volume-down key event; any other intent is ignored.
 */
package com.normedor.regulator;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public class VolumeChangedReceiver extends BroadcastReceiver {
	private VolumeMaster _vm = null;
	
	/**
	 * vm must be non-null, because onReceive dereferences it whenever a volume key event arrives.
	 */
	public VolumeChangedReceiver(final VolumeMaster vm) {
		super();
		
		_vm = vm;
	}
	
	
	@Override
	public void onReceive(Context context, Intent intent) {
			// This is null when the intent has no key-event extra, and the null check below covers
			// that case.
			KeyEvent ke = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            if (ke != null && (ke.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP ||
            	ke.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN)) {
	
            	_vm.refreshVolumeControls();
            }
	}
	
}
