// Stand-in for the BkPlus ads SDK's R: the ids its native-ad code looks up in the app's ad layouts.
package com.harrison.bkplus_ads;

import android.view.View;

public final class R {
    public static final class id {
        public static int ad_advertiser = com.galtevik.ai.app.R.id.ad_advertiser;
        public static int ad_app_icon = com.galtevik.ai.app.R.id.ad_app_icon;
        public static int ad_body = com.galtevik.ai.app.R.id.ad_body;
        public static int ad_call_to_action = com.galtevik.ai.app.R.id.ad_call_to_action;
        public static int ad_headline = com.galtevik.ai.app.R.id.ad_headline;
        public static int ad_media = com.galtevik.ai.app.R.id.ad_media;
        /** The app declares no price or rating view: ids of the SDK's own that no app layout has. */
        public static int ad_price = View.generateViewId();
        public static int ad_rating = View.generateViewId();
    }
}
