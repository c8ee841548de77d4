package com.normedor.regulator;

public final class R {
    public static final class attr {
        /** <p>Must be a color value, in the form of "#rgb", "#argb",
"#rrggbb", or "#aarrggbb".
<p>This is a private symbol.
<p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
         */
        public static final int backgroundColor=0x7f010000;
        /** <p>Must be a color value, in the form of "#rgb", "#argb",
"#rrggbb", or "#aarrggbb".
<p>This is a private symbol.
<p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
         */
        public static final int primaryTextColor=0x7f010001;
        /** <p>Must be a color value, in the form of "#rgb", "#argb",
"#rrggbb", or "#aarrggbb".
<p>This is a private symbol.
<p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
         */
        public static final int secondaryTextColor=0x7f010002;
        /** <p>Must be a util::keywords string.
<p>This is a private symbol.
<p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
         */
        public static final int keywords=0x7f010003;
        /** <p>Must be an integer.
<p>This is a private symbol.
<p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
         */
        public static final int refreshInterval=0x7f010004;
    }
    public static final class color {
        /** Orange 
         */
        public static final int orange=0x7f060001;
        public static final int white=0x7f060000;
        /** Transparent (Clear) 
         */
        public static final int clear=0x7f060002;
        /** Grey 
         */
        public static final int grey=0x7f060003;
        /** Light Silver Grey (Widget Text Grey/Silver) 
         */
        public static final int widget_text_silver=0x7f060004;
        /** Black 
         */
        public static final int black=0x7f060005;
        /** Light Blue 
         */
        public static final int light_blue=0x7f060006;
        /** Dark Blue 
         */
        public static final int dark_blue=0x7f060007;
    }
    public static final class drawable {
        /** Music - Audio Equalizer Icon 
         */
        public static final int equalizer=0x7f020000;
        /** Full Version Purchased Image (For the About Page) 
         */
        public static final int fullversion_in_action=0x7f020001;
        public static final int ic_menu_add=0x7f020002;
        public static final int ic_menu_info_details=0x7f020003;
        public static final int ic_menu_preferences=0x7f020004;
        public static final int ic_menu_search=0x7f020005;
        /** Application Logo/Icon Image 
         */
        public static final int icon=0x7f020006;
        public static final int main_background=0x7f020007;
        /** The main icon 
         */
        public static final int main_icon=0x7f020008;
        public static final int white_button=0x7f020009;
        /** Application Logo/Icon Image - Used by the Widget 
         */
        public static final int widget_icon=0x7f02000a;
        /** Widget Title Text Background 
         */
        public static final int widget_text_background=0x7f02000b;
    }
    public static final class id {
        public static final int about_layout_root=0x7f080000;
        public static final int lblEmailAddress=0x7f080003;
        public static final int lblForHelp=0x7f080002;
        public static final int lblVersion=0x7f080001;
        public static final int lblCopyright=0x7f080004;
        public static final int lblCopyright2=0x7f080005;
        public static final int lblTitle=0x7f080006;
        public static final int btnFullVersion=0x7f080007;
        public static final int btnGetHelp=0x7f080008;
        public static final int btnTellAFriend=0x7f080009;
        public static final int btnRateApp=0x7f08000a;
        public static final int btnPurchaseFullVersion=0x7f08000b;
        public static final int ad=0x7f08000c;
        public static final int svMainScrollView=0x7f08000d;
        public static final int llFullVersionInfo=0x7f08000e;
        public static final int imgFullVersionInfo=0x7f08000f;
        public static final int lblFullVersionInfo=0x7f080010;
        public static final int lblAlarmStreamLabel=0x7f080011;
        public static final int sbAlarmStreamValue=0x7f080012;
        public static final int lblMusicStreamLabel=0x7f080013;
        public static final int sbMusicStreamValue=0x7f080014;
        public static final int lblNotificationStreamLabel=0x7f080015;
        public static final int sbNotificationStreamValue=0x7f080016;
        public static final int lblNotificationLinkageDef=0x7f080017;
        public static final int lblRingerStreamLabel=0x7f080018;
        public static final int sbRingerStreamValue=0x7f080019;
        public static final int lblSystemStreamLabel=0x7f08001a;
        public static final int sbSystemStreamValue=0x7f08001b;
        public static final int lblVoiceCallStreamLabel=0x7f08001c;
        public static final int sbVoiceCallStreamValue=0x7f08001d;
        public static final int adView=0x7f08001f;
        public static final int svRelease_Notes_Layout_Root=0x7f08001e;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int about_activity=0x7f030001;
        public static final int full_version=0x7f030002;
        public static final int main=0x7f030003;
        /** Layout for the Release Notes activity 
         */
        public static final int release_notes=0x7f030004;
    }
    public static final class raw {
        /** The sound file played when a SoundPool sound is selected for sound feedback during volume adjustment changes. 
         */
        public static final int bleep=0x7f050000;
    }
    public static final class string {
        public static final int hello=0x7f070000;
        public static final int app_name=0x7f070001;
        public static final int alarm_stream_name=0x7f070002;
        public static final int music_stream_name=0x7f070003;
        public static final int notification_stream_name=0x7f070004;
        public static final int ringer_stream_name=0x7f070005;
        public static final int system_stream_name=0x7f070006;
        public static final int voice_call_stream_name=0x7f070007;
        public static final int menu_option_about=0x7f070008;
        public static final int menu_option_settings=0x7f070009;
        public static final int menu_option_saveasprofile=0x7f07000a;
        public static final int menu_option_profiles=0x7f07000b;
        public static final int release_notes=0x7f07000c;
        public static final int menu_option_linkunlink_volumes=0x7f07000d;
        public static final int notification_linked_notice=0x7f07000e;
        public static final int notification_unlinked_notice=0x7f07000f;
        public static final int no_profiles=0x7f070010;
        public static final int discover_full_version=0x7f070011;
    }
    public static final class styleable {
        /** Attributes that can be used with a com_admob_android_ads_AdView.
                    <p>Includes the following attributes:</p>
                    <table>
                    <colgroup align="left" />
                    <colgroup align="left" />
                    <tr><th>Attribute</th><th>Description</th></tr>
                    <tr><td><code>{@link #com_admob_android_ads_AdView_backgroundColor com.admob.android.ads:backgroundColor}</code></td><td></td></tr>
                    <tr><td><code>{@link #com_admob_android_ads_AdView_primaryTextColor com.admob.android.ads:primaryTextColor}</code></td><td></td></tr>
                    <tr><td><code>{@link #com_admob_android_ads_AdView_secondaryTextColor com.admob.android.ads:secondaryTextColor}</code></td><td></td></tr>
                    <tr><td><code>{@link #com_admob_android_ads_AdView_keywords com.admob.android.ads:keywords}</code></td><td></td></tr>
                    <tr><td><code>{@link #com_admob_android_ads_AdView_refreshInterval com.admob.android.ads:refreshInterval}</code></td><td></td></tr>
                    </table>
                    @see #com_admob_android_ads_AdView_backgroundColor
                    @see #com_admob_android_ads_AdView_keywords
                    @see #com_admob_android_ads_AdView_primaryTextColor
                    @see #com_admob_android_ads_AdView_refreshInterval
                    @see #com_admob_android_ads_AdView_secondaryTextColor
         */
        public static final int[] com_admob_android_ads_AdView = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#backgroundColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
          @attr name com.admob.android.ads:backgroundColor
        */
        public static final int com_admob_android_ads_AdView_backgroundColor = 0;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#keywords}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
          @attr name com.admob.android.ads:keywords
        */
        public static final int com_admob_android_ads_AdView_keywords = 3;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#primaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
          @attr name com.admob.android.ads:primaryTextColor
        */
        public static final int com_admob_android_ads_AdView_primaryTextColor = 1;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#refreshInterval}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
          @attr name com.admob.android.ads:refreshInterval
        */
        public static final int com_admob_android_ads_AdView_refreshInterval = 4;
        /**
          <p>This symbol is the offset where the {@link com.admob.android.ads.R.attr#secondaryTextColor}
          attribute's value can be found in the {@link #com_admob_android_ads_AdView} array.


          <p>May be a reference to another resource, in the form
"@[+][package:]type:name" or to a theme attribute in the form
"?[package:]type:name".
          @attr name com.admob.android.ads:secondaryTextColor
        */
        public static final int com_admob_android_ads_AdView_secondaryTextColor = 2;
    }
    public static final class xml {
        public static final int vm_preferences=0x7f040000;
    }
}
