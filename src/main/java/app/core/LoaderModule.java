package app.core;

import android.content.Context;

/**
 * A module that adds components to the image loader's registry. The defaults are registered
 * already; a module adds or replaces only what it needs.
 */
public abstract class LoaderModule {
    /**
     * Empty by default, so a module overrides only what it changes.
     */
    public void registerComponents(Context context, ImageLoader loader, ResourceRegistry registry) {
    }
}
