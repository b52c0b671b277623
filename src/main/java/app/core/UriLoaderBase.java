/*
 * Factory for Uri loaders that combines a File-keyed and a Uri-keyed loader for the same data
 * class into a MultiFetchLoader.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public abstract class UriLoaderBase<DataT> implements ModelLoaderFactory<Uri, DataT> {

    public final Context context;
    public final Class<DataT> dataClass;

    public UriLoaderBase(Context context, Class<DataT> dataClass) {
        this.context = context;
        this.dataClass = dataClass;
    }

    @Override
    public final ModelLoader<Uri, DataT> build(ModelRegistry registry) {
        // Both loaders are fetched from the registry anew on every build call.
        return new MultiFetchLoader<>(context,
                registry.getLoader(File.class, dataClass),
                registry.getLoader(Uri.class, dataClass),
                dataClass);
    }
}
