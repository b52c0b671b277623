package app.core;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

/**
 * An accessibility property of a view, read from the framework where it has the property
 * (from frameworkMinimumSdk on) and from a view tag before that.
 */
public class VisitorKey {
    public final int tagKey;
    public final Class type;
    public final int contentChangeType;
    public final int frameworkMinimumSdk;

    public VisitorKey(int tagKey, Class type, int contentChangeType, int frameworkMinimumSdk) {
        this.tagKey = tagKey;
        this.type = type;
        this.contentChangeType = contentChangeType;
        this.frameworkMinimumSdk = frameworkMinimumSdk;
    }

    public Object get(View view) {
        // Both must hold: only the pane title is read from the framework, and only at or above
        // frameworkMinimumSdk.
        if (Build.VERSION.SDK_INT >= frameworkMinimumSdk
                && contentChangeType == AccessibilityEvent.CONTENT_CHANGE_TYPE_PANE_TITLE) {
            return view.getAccessibilityPaneTitle();
        }
        // Below that level, or for any other property, the value stored under tagKey is used.
        Object value = view.getTag(tagKey);
        // A missing tag, or a tag of another type, reads as null.
        return type.isInstance(value) ? value : null;
    }
}
