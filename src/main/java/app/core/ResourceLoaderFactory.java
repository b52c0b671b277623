/*
 * Builds ResourceLoader instances for Integer models that yield AssetFileDescriptor data. Each one
 * pairs the stored Resources with the registry's Uri-to-AssetFileDescriptor loader, which is
 * looked up on every build call.
 */
package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceLoaderFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public ModelLoader<Integer, AssetFileDescriptor> build(ModelRegistry loaderRegistry) {
        return new ResourceLoader<>(this.resources, loaderRegistry.getLoader(Uri.class, AssetFileDescriptor.class));
    }
}
