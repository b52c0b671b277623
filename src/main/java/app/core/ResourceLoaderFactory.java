package app.core;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;

public final class ResourceLoaderFactory implements LoaderFactory<Integer, AssetFileDescriptor> {
    public final Resources resources;

    public ResourceLoaderFactory(Resources resources) {
        this.resources = resources;
    }

    @Override
    public DataLoader<Integer, AssetFileDescriptor> buildLoader(LoaderRegistry loaderRegistry) {
        // Resource ids are served by delegating to the registered Uri loader for the same
        // descriptor type.
        return new AssetFileDescriptorLoader<>(this.resources, loaderRegistry.getLoader(Uri.class, AssetFileDescriptor.class));
    }
}
