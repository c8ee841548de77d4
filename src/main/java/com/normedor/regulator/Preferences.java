/*
 * Settings screen built from the vm_preferences XML. It requests a bottom-centre banner when
 * created and notifies ScreenTime on each pause and resume.
 */
package com.normedor.regulator;

import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.galnedor.qfgmeo.ppxhwhkf.ScreenTime;
import com.galnedor.qfgmeo.zkxntcmds.Ads;

public class Preferences extends PreferenceActivity {

	/** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // The entries come from this XML resource, and PreferenceActivity saves their values to
        // the app's default shared preferences.
        addPreferencesFromResource(R.xml.vm_preferences);
        
        // Banner ad at the bottom centre.
        Ads.showBanner(this, 8);
    }
    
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
