/*
 * Lazily creates a view handle from the config's style and visibility plus the visible flag, then
 * returns that same handle on every later call.
 */
package app.core;

import android.content.Context;

public class CachedView extends ViewBinder {
    public ViewHandle view;
    public boolean created;
    public boolean visible;

    public CachedView(ViewConfig config, ViewHost host, boolean visible) {
        super(config, host);
        this.visible = visible;
        this.created = false;
    }

    public ViewHandle createView(Context context) {
        // After the first call the context argument is ignored and the cached handle is returned.
        if (this.created) {
            return this.view;
        }
        this.view = ViewFactory.create(context, this.config.style, this.config.visibility == Visibility.VISIBLE, this.visible);
        this.created = true;
        return this.view;
    }
}
