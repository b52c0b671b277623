package app.core;

import android.app.Activity;
import android.widget.RelativeLayout;

import java.util.Map;

/** What a tap on a banner does: take the banner down and open the link configured for the tap. */
public final class AnnouncementHelper {
    private AnnouncementHelper() {
    }

    public static void handleAction(Activity activity, int bannerHeight, int statusBarColor, RelativeLayout banner, boolean fullscreen, Map<String, ConfigValue> config, String actionKey) {
        // The banner comes down on every tap, even when the config holds no link under actionKey.
        AnnouncementManager.hideBanner(activity, bannerHeight, statusBarColor, banner, fullscreen);
        // Without the key, the tap only hides the banner and opens nothing.
        if (config.containsKey(actionKey)) {
            Navigator.open(activity, config, ConfigReaderHolder.INSTANCE.getString(config, actionKey));
        }
    }
}
