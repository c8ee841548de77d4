/*
 * About screen. It inflates about_activity, looks up the title and four buttons, attaches
 * listeners to those it finds, sets the custom font on the title and requests a bottom-centre
 * banner. The buttons open the full-version screen, open a mail chooser for a help or
 * recommendation message, or open the store listing. onPause and onResume forward to ScreenTime
 * each time the screen leaves or returns to the foreground.
 */
package com.normedor.regulator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galnedor.qfgmeo.ppxhwhkf.ScreenTime;
import com.galnedor.qfgmeo.zkxntcmds.Ads;

public class About extends Activity {
    /**
     * These fields are filled by loadControls and stay null for any id the layout lacks; the
     * handler wiring and the font step both check for that.
     */
    Button btnFullVersion = null;
	Button btnGetHelp = null;
	Button btnTellAFriend = null;
	Button btnRateApp = null;	
	TextView lblTitle = null;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before loadControls, because findViewById searches the inflated layout and
        // finds nothing before it.
        setContentView(R.layout.about_activity);
        
        loadControls();
        assignClickHandlers();
        
        // Set the application's custom font to the app's TextView controls.
        if (lblTitle != null) {
        	Typeface font = Typeface.createFromAsset(getAssets(), "rabiohead.ttf");
        	lblTitle.setTypeface(font);
        }
        
        // Banner ad at the bottom centre.
        Ads.showBanner(this, 8);
    }
    
    private void loadControls() {
    	btnFullVersion = this.findViewById(R.id.btnFullVersion);
    	btnGetHelp = this.findViewById(R.id.btnGetHelp);
    	btnTellAFriend = this.findViewById(R.id.btnTellAFriend);
    	btnRateApp = this.findViewById(R.id.btnRateApp);
    	lblTitle = this.findViewById(R.id.lblTitle);
    }
    
    /* assignClickHandlers()
     * 
     * Wires the click handlers for the buttons.
     */
    private void assignClickHandlers() {
    	if (btnFullVersion != null) { btnFullVersion.setOnClickListener(_btnFullVersion_click); }
    	if (btnGetHelp != null) { btnGetHelp.setOnClickListener(_btnGetHelp_click); }
    	if (btnTellAFriend != null) { btnTellAFriend.setOnClickListener(_btnTellAFriend_click); }
    	if (btnRateApp != null) { btnRateApp.setOnClickListener(_btnRateApp_click); }
    }
    
    /**
     * Listener fields are initialized when the activity object is built, before onCreate runs, so
     * they are already set when assignClickHandlers attaches them.
     */
    private View.OnClickListener _btnFullVersion_click = new View.OnClickListener() {
    	public void onClick(View v) {
    		Intent fullVersionIntent = new Intent(About.this, FullVersion.class);
    		About.this.startActivity(fullVersionIntent);
    	}
    };
    
    private View.OnClickListener _btnGetHelp_click = new View.OnClickListener() {
    	public void onClick(View v) {
    		// The subject is built from the app_name string resource, and the message body is left
    		// empty.
    		initiateSendMail("help@vendor.example", getResources().getString(R.string.app_name) + " Help Request", "", "Send Mail for Help");
    	}
    };
    
    private View.OnClickListener _btnTellAFriend_click = new View.OnClickListener() {
    	public void onClick(View v) {
    		// The empty recipient becomes a one-element array holding "", which leaves the address
    		// for the user to enter. The HTML body is converted to styled text in
    		// initiateSendMail.
    		initiateSendMail("", "Great Android App: " + getResources().getString(R.string.app_name),
    				 "I found this great app and thought you might like it too."  + 
    				 " Its called Volume Master Free, click the link below from your Android device to check it out.<br/>" +
    				 "<br/>Be sure to select the Android Market if prompted for what app to use to view the link." +
    				 "<br/><br/>" +
    				 "<a href=\"http://market.android.com/details?id=jet.tadit.melut\">http://market.android.com/details?id=jet.tadit.melut</a>",
    				 "Send Mail");
    	}
    };
    
    private View.OnClickListener _btnRateApp_click = new View.OnClickListener() {
    	public void onClick(View v) {
            Intent launchMyApp = new Intent(Intent.ACTION_VIEW);
            // If no installed app handles the market: scheme, startActivity throws
            // ActivityNotFoundException.
            launchMyApp.setData(Uri.parse("market://details?id=jet.tadit.melut"));
            About.this.startActivity(launchMyApp);
    	}
    };    
    
    /* initiateSendMail(String to, String subject, String msg, String chooserMessage)
     * 
     * Displays the users preffered email client with data fields pre-populated.
     * 
     * Parameters:
     * 		to - a string containing the recipient.
     * 		subject - a string containing the email subject.
     * 		msg - a string containing the actual email message.
     * 		chooserMessage - optional text to show on the chooser dialog box.
    */
    private void initiateSendMail(String to, String subject, String msg, String chooserMessage) {
    	// EXTRA_EMAIL takes a String array, so the single recipient is wrapped in one.
    	// Html.fromHtml turns the markup into styled text, and createChooser always shows a picker
    	// titled with chooserMessage.
    	Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    	emailIntent.setType("text/html");
    	emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{to});
    	emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,subject);
    	emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, Html.fromHtml(msg));
    	startActivity(Intent.createChooser(emailIntent, chooserMessage));
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        
        // Called after super.onPause() so ScreenTime sees every pause of this screen.
        ScreenTime.onPause(this);
    }
    
    @Override
    protected void onResume() {
       super.onResume();
       
       ScreenTime.onResume(this);
    }
}
