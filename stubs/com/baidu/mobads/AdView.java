// Stand-in for Baidu's ad SDK, which no public registry serves; only the members that the app
// calls. The banner is a plain placeholder bar with the word "Ad"; nothing is fetched.
package com.baidu.mobads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import org.json.JSONObject;

public class AdView extends TextView {
	static String appSid = null;
	private AdViewListener listener = null;

	public AdView(Context context) {
		super(context);
		setText("Ad");
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setGravity(Gravity.CENTER);
		setMinWidth(320);
		setMinHeight(50);
		setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) { listener.onAdClick(new JSONObject()); }
			}
		});
	}

	public static void setAppSid(Context context, String sid) {
		appSid = sid;
	}

	public void setListener(AdViewListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Fires ready or failed at once on attach, from local checks only; the real SDK reports
		// these after a network request.
		if (listener == null) { return; }
		String reason = BaiduManager.failure();
		if (reason != null) {
			listener.onAdFailed(reason);
		} else {
			listener.onAdReady(this);
			listener.onAdShow(new JSONObject());
		}
	}
}
