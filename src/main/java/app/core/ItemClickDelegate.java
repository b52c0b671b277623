package app.core;

import android.app.Activity;
import android.view.View;

import java.util.Map;

/** Opens the link that a clicked button carries as its tag. */
public class ItemClickDelegate {
    public final Activity activity;
    public final Map<String, ConfigValue> config;

    public ItemClickDelegate(Activity activity, Map<String, ConfigValue> config) {
        this.activity = activity;
        this.config = config;
    }

    /** A button without a tag does nothing. */
    public static void onItemClick(ItemClickDelegate delegate, ClickableView button, View view) {
        // The tag holds the link.
        Object url = button.getTag();
        if (url != null) {
            // The link is the tag's text, so any tag object whose toString gives a link will work.
            Navigator.open(delegate.activity, delegate.config, url.toString());
        }
    }
}
