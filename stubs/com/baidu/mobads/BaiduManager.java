// Stand-in for Baidu's ad SDK, which no public registry serves; only the members that the app
// calls. It makes no network calls and shows plain placeholders.
package com.baidu.mobads;

import android.content.Context;

public class BaiduManager {
	static boolean initialised = false;

	public static void init(Context context) {
		initialised = true;
	}

	/** The reason an ad cannot load, or null when it can. */
	static String failure() {
		if (!initialised) { return "SDK not initialised"; }
		if (AdView.appSid == null || AdView.appSid.isEmpty()) { return "no app id"; }
		return null;
	}
}
