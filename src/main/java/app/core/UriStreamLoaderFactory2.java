/*
 * Builds a ResourceUriLoader for Uri models that produce InputStream data. Each loader gets the
 * stored Android Context and the loader that the registry builds for Integer models with
 * InputStream data.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriStreamLoaderFactory2 implements ModelLoaderFactory<Uri, InputStream> {

    public final Context context;

    public UriStreamLoaderFactory2(Context context) {
        this.context = context;
    }

    @Override
    public ModelLoader<Uri, InputStream> build(ModelRegistry multiFactory) {
        return new ResourceUriLoader<>(this.context, multiFactory.build(Integer.class, InputStream.class));
    }
}
