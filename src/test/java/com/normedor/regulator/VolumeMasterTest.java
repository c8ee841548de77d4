/*
 * Robolectric checks of the main screen against the shadow AudioManager. They cover start levels,
 * drags that set a stream and play the bleep, release of the old SoundPool, the prevention
 * setting, the silent-mode prompt, media-button refresh and the menu. drag imitates a gesture by
 * calling the bar's listener directly. Private listener state is read by reflection.
 */
package com.normedor.regulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.media.SoundPool;
import android.os.Looper;
import android.preference.PreferenceActivity;
import android.view.KeyEvent;
import android.widget.ListView;
import android.widget.SeekBar;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VolumeMasterTest {
	private AudioManager audio;

	@Before
	public void setUp() {
		// The shadow audio service keeps volumes set here, so an activity created afterwards reads
		// them.
		audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
	}

	/**
	 * setProgress notifies the listener only with fromUser false, so each step is reported again
	 * as a user change, between start and stop of tracking.
	 */
	private static void drag(SeekBar bar, int... steps) {
		SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(bar);
		for (int step : steps) {
			bar.setProgress(step);
			listener.onProgressChanged(bar, step, true);
		}
		listener.onStopTrackingTouch(bar);
	}

	@Test
	public void startShowsEachStreamLevelAndMax() {
		int[] streams = { AudioManager.STREAM_ALARM, AudioManager.STREAM_MUSIC, AudioManager.STREAM_NOTIFICATION,
				AudioManager.STREAM_RING, AudioManager.STREAM_SYSTEM, AudioManager.STREAM_VOICE_CALL };
		int[] bars = { R.id.sbAlarmStreamValue, R.id.sbMusicStreamValue, R.id.sbNotificationStreamValue,
				R.id.sbRingerStreamValue, R.id.sbSystemStreamValue, R.id.sbVoiceCallStreamValue };
		// Sets levels 1 to 6 in stream order, all distinct, so a bar wired to the wrong stream
		// shows the wrong value. For example, STREAM_RING gets 4.
		for (int i = 0; i < streams.length; i++) { audio.setStreamVolume(streams[i], i + 1, 0); }
		VolumeMaster vm = Robolectric.setupActivity(VolumeMaster.class);
		for (int i = 0; i < streams.length; i++) {
			SeekBar bar = vm.findViewById(bars[i]);
			assertEquals(i + 1, bar.getProgress());
			assertEquals(audio.getStreamMaxVolume(streams[i]), bar.getMax());
		}
	}

	@Test
	public void dragSetsStreamVolumeAndPlaysBleep() throws Exception {
		SeekBar bar = Robolectric.setupActivity(VolumeMaster.class).findViewById(R.id.sbMusicStreamValue);
		// Only the final step, 9, must reach the stream.
		drag(bar, 4, 9);
		assertEquals(9, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		Field pool = VMOnSeekBarChangeListener.class.getDeclaredField("_soundPool");
		pool.setAccessible(true);
		assertTrue(shadowOf((SoundPool) pool.get(shadowOf(bar).getOnSeekBarChangeListener())).wasResourcePlayed(R.raw.bleep));
	}

	@Test
	public void screenRebuildReleasesTheOldSoundPool() throws Exception {
		ActivityController<VolumeMaster> screen = Robolectric.buildActivity(VolumeMaster.class).setup();
		Field pool = VMOnSeekBarChangeListener.class.getDeclaredField("_soundPool");
		pool.setAccessible(true);
		SeekBar bar = screen.get().findViewById(R.id.sbMusicStreamValue);
		SoundPool old = (SoundPool) pool.get(shadowOf(bar).getOnSeekBarChangeListener());
		// Pause then resume makes createListeners close the old listeners before building new
		// ones.
		screen.pause().resume();
		// The released state is read from SoundPool's private mState field.
		assertEquals(AudioPlaybackConfiguration.PLAYER_STATE_RELEASED, (int) ReflectionHelpers.getField(old, "mState"));
	}

	@Test
	public void preventionTickedOnSettingsScreenSnapsTapBackAndKeepsDrag() {
		audio.setStreamVolume(AudioManager.STREAM_ALARM, 2, 0);
		VolumeMaster vm = Robolectric.setupActivity(VolumeMaster.class);
		shadowOf(vm).clickMenuItem(R.string.menu_option_settings);
		PreferenceActivity settings = Robolectric.buildActivity(Preferences.class,
				shadowOf(vm).getNextStartedActivity()).setup().get();
		ListView list = settings.getListView();
		// Clicks position 1 of the settings list, which must tick prevention, as the checks below
		// rely on.
		list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

		SeekBar bar = vm.findViewById(R.id.sbAlarmStreamValue);
		// A one-step drag must snap both the bar and the stream back to 2.
		drag(bar, 6);
		assertEquals(2, bar.getProgress());
		assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_ALARM));
		// A drag through two steps is accepted and sets 6.
		drag(bar, 5, 6);
		assertEquals(6, audio.getStreamVolume(AudioManager.STREAM_ALARM));
	}

	@Test
	public void silentModeAsksBeforeRingerChangeButSetsMusicAtOnce() {
		audio.setRingerMode(AudioManager.RINGER_MODE_SILENT);
		audio.setStreamVolume(AudioManager.STREAM_RING, 1, 0);
		VolumeMaster vm = Robolectric.setupActivity(VolumeMaster.class);
		SeekBar ringer = vm.findViewById(R.id.sbRingerStreamValue);

		drag(ringer, 5);
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Nothing is applied while the dialog is open.
		assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_RING));
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Runs the main looper so that posted dialog work finishes before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AudioManager.RINGER_MODE_SILENT, audio.getRingerMode());
		assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_RING));

		drag(ringer, 4);
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// OK both switches the ringer to normal mode and applies level 4.
		assertEquals(AudioManager.RINGER_MODE_NORMAL, audio.getRingerMode());
		assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_RING));

		// Vibrate mode must not gate the music stream, which takes 7 at once.
		audio.setRingerMode(AudioManager.RINGER_MODE_VIBRATE);
		drag((SeekBar) vm.findViewById(R.id.sbMusicStreamValue), 7);
		assertEquals(7, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	@Test
	public void volumeKeyRefreshesBarsAndOtherKeysDoNot() {
		SeekBar bar = Robolectric.setupActivity(VolumeMaster.class).findViewById(R.id.sbMusicStreamValue);
		// Set after the screen is up, so only a refresh can make the bar show 10.
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
		Context app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
				.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)));
		// Neither a non-volume key nor a broadcast without a key event may refresh the bar, so it
		// must still show 0.
		app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, bar.getProgress());
		// A volume-up key event does trigger the refresh.
		app.sendBroadcast(new Intent(Intent.ACTION_MEDIA_BUTTON)
				.putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(10, bar.getProgress());
	}

	@Test
	public void menuOpensAboutAndSettings() {
		VolumeMaster vm = Robolectric.setupActivity(VolumeMaster.class);
		assertTrue(shadowOf(vm).clickMenuItem(R.string.menu_option_about));
		assertEquals(About.class.getName(), shadowOf(vm).getNextStartedActivity().getComponent().getClassName());
		assertTrue(shadowOf(vm).clickMenuItem(R.string.menu_option_settings));
		assertEquals(Preferences.class.getName(), shadowOf(vm).getNextStartedActivity().getComponent().getClassName());
		assertFalse(vm.isFinishing());
	}
}
