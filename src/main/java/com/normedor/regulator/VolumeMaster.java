/*
 * Main volume screen. STREAMS and BARS pair a stream with a bar by index, so the two arrays must
 * keep the same length and order. onCreate binds the bars, registers a media-button receiver and
 * asks for a banner. Every onResume reloads each bar's max and level from AudioManager and builds
 * fresh listeners that apply drags to their stream. onDestroy unregisters the receiver and closes
 * the listeners. Keys go to the ad layer first, and pause and resume feed the screen-time total.
 */
package com.normedor.regulator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.SeekBar;

import com.galnedor.qfgmeo.ppxhwhkf.ScreenTime;
import com.galnedor.qfgmeo.zkxntcmds.Ads;

/**
 * Main screen: one labelled bar for each audio stream.
 */
public class VolumeMaster extends Activity {
	private static final int[] STREAMS = { AudioManager.STREAM_ALARM, AudioManager.STREAM_MUSIC,
		AudioManager.STREAM_NOTIFICATION, AudioManager.STREAM_RING, AudioManager.STREAM_SYSTEM,
		AudioManager.STREAM_VOICE_CALL };
	private static final int[] BARS = { R.id.sbAlarmStreamValue, R.id.sbMusicStreamValue,
		R.id.sbNotificationStreamValue, R.id.sbRingerStreamValue, R.id.sbSystemStreamValue,
		R.id.sbVoiceCallStreamValue };
	
	private AudioManager _audioMgr = null;
	private final SeekBar[] _bars = new SeekBar[BARS.length];
	/**
	 * Entries stay null until the first onResume, and closeListeners skips null entries.
	 */
	private final VMOnSeekBarChangeListener[] _listeners = new VMOnSeekBarChangeListener[BARS.length];
	private VolumeChangedReceiver _volumeChangedReceiver = null;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        _audioMgr = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        for (int i = 0; i < BARS.length; i++) { _bars[i] = findViewById(BARS[i]); }
        
        _volumeChangedReceiver = new VolumeChangedReceiver(this);
        // It is registered here and unregistered only in onDestroy, so it keeps receiving while
        // the screen is paused.
        registerReceiver(_volumeChangedReceiver, new IntentFilter(Intent.ACTION_MEDIA_BUTTON));
        
        // Banner ad at the bottom centre.
        Ads.showBanner(this, 8);
    }
    
    /* refreshVolumeControls()
     * 
     * Sets each bar's max and progress from its stream's volume.
     */
    public void refreshVolumeControls() {
    	for (int i = 0; i < BARS.length; i++) {
    		// Max is set before progress so that a level above the previous max is not clamped by
    		// setProgress.
    		_bars[i].setMax(_audioMgr.getStreamMaxVolume(STREAMS[i]));
    		_bars[i].setProgress(_audioMgr.getStreamVolume(STREAMS[i]));
    	}
    }
    
    // The listeners read the settings when they are made, so they are made anew on each resume.
    private void createListeners() {
    	// Closing the previous set first means each resume leaves only one set of listeners open,
    	// and the old sound resources are released.
    	closeListeners();
    	for (int i = 0; i < BARS.length; i++) {
    		_listeners[i] = new VMOnSeekBarChangeListener(this, STREAMS[i], _audioMgr);
    		_bars[i].setOnSeekBarChangeListener(_listeners[i]);
    	}
    }
    
    private void closeListeners() {
    	for (VMOnSeekBarChangeListener listener : _listeners) {
    		if (listener != null) { listener.close(); }
    	}
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
    	// The string resource ids double as the item ids, and onOptionsItemSelected compares
    	// against them.
    	menu.add(Menu.NONE, R.string.menu_option_about, Menu.NONE, R.string.menu_option_about);
    	menu.add(Menu.NONE, R.string.menu_option_settings, Menu.NONE, R.string.menu_option_settings);
    	return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
    	if (item.getItemId() == R.string.menu_option_about) {
    		startActivity(new Intent(this, About.class));
    		return true;
    	}
    	if (item.getItemId() == R.string.menu_option_settings) {
    		startActivity(new Intent(this, Preferences.class));
    		return true;
    	}
    	return super.onOptionsItemSelected(item);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// The ad provider takes the back key: the first press warns, a second one exits.
    	if (Ads.onKeyDown(this, keyCode, event)) { return true; }
    	return super.onKeyDown(keyCode, event);
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        
        // Only screen time is recorded here. The listeners stay attached until the next onResume
        // replaces them.
        ScreenTime.onPause(this);
    }
    
    @Override
    protected void onResume() {
       super.onResume();
       
       refreshVolumeControls();
       // This runs on every resume, so levels changed elsewhere while the screen was paused show
       // up on return.
       createListeners();
       ScreenTime.onResume(this);
    }
    
    @Override
    protected void onDestroy() {
    	// Pairs with the registerReceiver call in onCreate; without it the receiver outlives the
    	// activity.
    	unregisterReceiver(_volumeChangedReceiver);
    	closeListeners();
    	
    	super.onDestroy();
    }
}
