/*
 * Robolectric checks of the About screen's buttons. click taps a view and returns the next intent
 * that the activity started; each test then inspects its action, extras or target class. The mail
 * buttons must wrap an ACTION_SEND mail in a chooser. The rate and purchase buttons must open
 * market pages, and the full-version button must open the FullVersion screen.
 */
package com.normedor.regulator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest {
	private static Intent click(Activity activity, int button) {
		activity.findViewById(button).performClick();
		// getNextStartedActivity removes the intent it returns, so each click is read exactly
		// once. It gives null if the tap started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void mailButtonsOpenChoosersOverPrefilledMail() {
		About about = Robolectric.setupActivity(About.class);

		Intent chooser = click(about, R.id.btnGetHelp);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send Mail for Help", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertEquals("text/html", mail.getType());
		assertArrayEquals(new String[] { "help@vendor.example" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Volume Regulator Help Request", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		chooser = click(about, R.id.btnTellAFriend);
		assertEquals("Send Mail", chooser.getStringExtra(Intent.EXTRA_TITLE));
		mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		// The tell-a-friend mail carries one empty recipient rather than no recipient array.
		assertArrayEquals(new String[] { "" }, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Great Android App: Volume Regulator", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text extra is read as a CharSequence and flattened. It must not contain the raw
		// line-break tag.
		String body = mail.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
		assertTrue(body.contains("http://market.android.com/details?id=jet.tadit.melut"));
		assertFalse(body.contains("<br/>"));
	}

	@Test
	public void rateFullVersionAndPurchaseOpenTheirScreens() {
		About about = Robolectric.setupActivity(About.class);
		assertEquals("market://details?id=jet.tadit.melut", click(about, R.id.btnRateApp).getDataString());

		Intent full = click(about, R.id.btnFullVersion);
		assertEquals(FullVersion.class.getName(), full.getComponent().getClassName());
		// The activity is built from the captured intent, so FullVersion starts just as the About
		// tap would start it.
		FullVersion fullVersion = Robolectric.buildActivity(FullVersion.class, full).setup().get();
		Intent purchase = click(fullVersion, R.id.btnPurchaseFullVersion);
		assertEquals(Intent.ACTION_VIEW, purchase.getAction());
		assertEquals("market://details?id=com.example.VolumeMaster", purchase.getDataString());
	}
}
