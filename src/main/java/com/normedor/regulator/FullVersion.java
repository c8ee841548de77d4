package com.normedor.regulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galnedor.qfgmeo.ppxhwhkf.ScreenTime;
import com.galnedor.qfgmeo.zkxntcmds.Ads;

/**
 * Screen promoting the paid version. Its one button opens the store listing.
 */
public class FullVersion extends Activity {
	TextView lblTitle = null;
	Button btnPurchaseFullVersion = null;
	
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.full_version);
        
        lblTitle = this.findViewById(R.id.lblTitle);
        btnPurchaseFullVersion = this.findViewById(R.id.btnPurchaseFullVersion);
        
        // Set the application's custom font to the app's TextView controls.
        if (lblTitle != null) {
        	// The font file must exist in assets, or createFromAsset throws.
        	Typeface font = Typeface.createFromAsset(getAssets(), "rabiohead.ttf");
        	lblTitle.setTypeface(font);
        }
        
        // Wire up the "Purchase Full Version" button to redirect 
        // the user to the application marketplace entry.
        if (btnPurchaseFullVersion != null) { btnPurchaseFullVersion.setOnClickListener(btnPurchaseFullVersion_click); }
        
        // Banner ad at the bottom centre.
        Ads.showBanner(this, 8);
    }
    
    private View.OnClickListener btnPurchaseFullVersion_click = new View.OnClickListener() {
    	public void onClick(View v) {
            Intent purchaseFullVersionIntent = new Intent(Intent.ACTION_VIEW);
            // This targets a different package id than the rate and share links in About.
            purchaseFullVersionIntent.setData(Uri.parse("market://details?id=com.example.VolumeMaster"));
            FullVersion.this.startActivity(purchaseFullVersionIntent);
    	}
    };
    
    @Override
    protected void onPause() {
        super.onPause();
        
        ScreenTime.onPause(this);
    }
    
    @Override
    protected void onResume() {
       super.onResume();
       
       ScreenTime.onResume(this);
    }    
}
