// Stand-in for Baidu's ad SDK, which no public registry serves; only the members that the app
// calls.
package com.baidu.mobads;

import org.json.JSONObject;

public interface AdViewListener {
	void onAdClick(JSONObject object);

	void onAdFailed(String reason);

	void onAdReady(AdView view);

	void onAdShow(JSONObject object);

	void onAdSwitch();
}
