package com.normedor.regulator;

import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.SoundPool;
import android.widget.SeekBar;

/**
 * Seek bar listener for one audio stream. With accidental-change prevention on, a drag is applied
 * only if it produced more than one progress change; otherwise the bar snaps back.
 */
public class VMOnSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
	private static final int MAX_AUDIO_THREADS = 5;
	private Context _ctx = null;
	private int _volumeStreamType = 0;
	private AudioManager _audioMgr = null;
	private SoundPool _soundPool = null;
	private int _soundFileID = 0;
	private boolean _playSounds = false;
	private int _lastVolumeLevel = 0;
	private int _changeCount = 0;
	private boolean _isVolumeModeChangeConfirmationShowing = false;
	
	public VMOnSeekBarChangeListener(Context ctx, int volumeStreamType, AudioManager audioMgr) {
		super();
		
		_ctx = ctx;
		_volumeStreamType = volumeStreamType;
		_audioMgr = audioMgr;
		
		_playSounds = VolumeMasterHelper.Preferences.getPlaySoundsDuringVolumeAdjustments(_ctx);
		
		if (_playSounds) {
			// The pool plays on the stream being adjusted, so the bleep is heard at that stream's
			// level. It allows up to 5 overlapping plays.
			_soundPool = new SoundPool(MAX_AUDIO_THREADS, volumeStreamType, 0); 
			_soundFileID = _soundPool.load(_ctx, R.raw.bleep, 1);
		}
		
		_changeCount = 0;
	}
	
	@Override
	protected void finalize() throws Throwable {
		close();
		
		super.finalize();
	}
	
	public void close() {
		if (_soundPool != null) { _soundPool.unload(_soundFileID); _soundPool.release(); _soundPool = null; }
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		
		if (fromUser) {
			
			// If the user has elected to hard-disable the accidental volume change prevention mechanisms,
			// then go ahead and immediately set the volume to the progress passed in.
			if (!VolumeMasterHelper.Preferences.getPreventAccidentalVolumeChange(_ctx)) {		
				checkSetVolume(progress);
			}
			else { _changeCount++; }
		}
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// Records the starting level so a tap can be reverted on release.
		if (VolumeMasterHelper.Preferences.getPreventAccidentalVolumeChange(_ctx)) { _lastVolumeLevel = seekBar.getProgress(); }
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// If the user has elected to hard-disable the accidental volume change prevention mechanisms,
		// then just continue on with playing sounds as necessary.
		if (VolumeMasterHelper.Preferences.getPreventAccidentalVolumeChange(_ctx)) {
			// Example: a tap yielding one change reverts to the saved level; two or more commit
			// the final position. The revert's own setProgress has fromUser false, so it is not
			// counted.
			if (_changeCount > 1) { checkSetVolume(seekBar.getProgress()); }
			else { seekBar.setProgress(_lastVolumeLevel); }
			_changeCount = 0;
		}
			
		// The bleep plays on every release, even when the change was reverted or is waiting for
		// confirmation.
		if (_playSounds) {
			
			// If the soundPool object doesn't exist yet, create it.
			if (_soundPool == null) {
				_soundPool = new SoundPool(MAX_AUDIO_THREADS, _volumeStreamType, 0); 
				_soundFileID = _soundPool.load(_ctx, R.raw.bleep, 1);
			} 
			
			if (_soundPool != null) { _soundPool.play(_soundFileID, 1.0f, 1.0f, 0, 0, 1.0f); }
		}		
	}
	
	protected void checkSetVolume(final int volumeLevel) {
		if (shouldDoImmediateVolumeChange(volumeLevel)) { setVolume(volumeLevel); } 
	}
	
	protected boolean shouldDoImmediateVolumeChange(final int volumeLevel) {
		boolean shouldChange = true; // By default, set the volume immediately.
		
		// In silent or vibrate mode, notification, ring and system volumes are not set directly. A
		// dialog offers to switch to normal mode, and the change is applied only on OK.
		if (_audioMgr.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			
			// Attempt to adjust volumes for streams that don't do anything if the RINGER_MODE
			// is set to silent or vibrate.
			if (_volumeStreamType == AudioManager.STREAM_NOTIFICATION ||
				_volumeStreamType == AudioManager.STREAM_RING ||
				_volumeStreamType == AudioManager.STREAM_SYSTEM) {
				// The flag keeps repeated drags from stacking dialogs while one is open.
				if (!_isVolumeModeChangeConfirmationShowing) {
					_isVolumeModeChangeConfirmationShowing = true;
					VolumeMasterHelper.showOkCancelMessageBox(_ctx, "音量模式转变", "静音或振动模式 - 声音调节器必须改变音量模式到正常模式才能改变音量。按OK继续。",
							new DialogInterface.OnClickListener() {				
								@Override
								public void onClick(DialogInterface dialog, int which) {
									if (_audioMgr == null) { _audioMgr = (AudioManager) _ctx.getSystemService(Context.AUDIO_SERVICE); }
									if (_audioMgr != null) {
										_audioMgr.setRingerMode(AudioManager.RINGER_MODE_NORMAL);
										
										// After switching the RINGER_MODE to NORMAL, set the volume the user intended to set it when adjusting it.
										setVolume(volumeLevel);
									}
									
									_isVolumeModeChangeConfirmationShowing = false;
								}
							}, 
							new DialogInterface.OnClickListener() {				
								@Override
								public void onClick(DialogInterface dialog, int which) { _isVolumeModeChangeConfirmationShowing = false; }
							});
				}
				
				shouldChange = false;
			}
		}	
			
		return shouldChange;
	}
	
	protected void setVolume(final int volumeLevel) {
		if (_audioMgr == null) { _audioMgr = (AudioManager) _ctx.getSystemService(Context.AUDIO_SERVICE); }
		
		// Flags 0 shows no system volume UI and plays no sound.
		if (_audioMgr != null) { _audioMgr.setStreamVolume(_volumeStreamType, volumeLevel, 0); }
	}	

}
