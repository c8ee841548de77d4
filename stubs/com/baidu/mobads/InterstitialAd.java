// Stand-in for Baidu's ad SDK, which no public registry serves; only the members that the app
// calls. The interstitial is a plain placeholder dialog with the word "Ad"; nothing is fetched.
package com.baidu.mobads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class InterstitialAd {
	private InterstitialAdListener listener = null;

	public InterstitialAd(Context context) {
	}

	public void setListener(InterstitialAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		// Requests nothing: the ready or failed callback comes from local checks on a later
		// main-looper turn, where the real SDK waits on a network load.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (listener == null) { return; }
				String reason = BaiduManager.failure();
				if (reason != null) { listener.onAdFailed(reason); }
				else { listener.onAdReady(); }
			}
		});
	}

	public void showAd(Activity activity) {
		TextView content = new TextView(activity);
		content.setText("Ad");
		content.setTextColor(Color.WHITE);
		content.setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
		content.setGravity(Gravity.CENTER);
		content.setMinWidth(300);
		content.setMinHeight(250);
		content.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) { listener.onAdClick(InterstitialAd.this); }
			}
		});
		Dialog dialog = new Dialog(activity);
		dialog.setContentView(content);
		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface d) {
				if (listener != null) { listener.onAdDismissed(); }
			}
		});
		dialog.show();
		if (listener != null) { listener.onAdPresent(); }
	}
}
