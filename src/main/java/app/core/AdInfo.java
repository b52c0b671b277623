/*
 * Serializable holder of three ad text fields, each bound through JsonName to a JSON key of the
 * same name, plus string constants naming ad ID keys such as app, splash and banner.
 */
package app.core;

import java.io.Serializable;

public class AdInfo implements Serializable {
    public static final String APP_ID = "app_id";
    public static final String OPEN_ID = "open_id";
    public static final String SPLASH_ID = "splash_id";
    public static final String BANNER_ID = "banner_id";
    public static final String FEED_ID = "feed_id";
    public static final String INTERSTITIAL_ID = "interstitial_id";
    public static final String REWARDEDVIDEO_ID = "rewardedvideo_id";
    public static final String CPU_ID = "cpu_id";

    @JsonName(value = "hintText")
    public String hintText;
    @JsonName(value = "tag")
    public String tag;
    @JsonName(value = "title")
    public String title;
}
