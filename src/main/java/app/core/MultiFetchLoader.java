package app.core;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** Loads a file: Uri through the File loader and any other Uri through the Uri loader. */
public final class MultiFetchLoader<DataT> implements ModelLoader<Uri, DataT> {
    public final Context context;
    public final ModelLoader<File, DataT> fileLoader;
    public final ModelLoader<Uri, DataT> uriLoader;
    public final Class<DataT> dataClass;

    public MultiFetchLoader(Context context, ModelLoader<File, DataT> fileLoader, ModelLoader<Uri, DataT> uriLoader, Class<DataT> dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    public static boolean isFile(Uri uri) {
        return "file".equals(uri.getScheme()) && uri.getPath() != null;
    }

    @Override
    public boolean handles(Uri uri) {
        // Each Uri is judged by the loader that would load it.
        return isFile(uri) ? fileLoader.handles(new File(uri.getPath())) : uriLoader.handles(uri);
    }

    @Override
    public LoadData<DataT> buildLoadData(Uri uri, int width, int height, Options options) {
        // The OptionsMap form reaches this method through buildData, so it dispatches the same
        // way.
        return isFile(uri) ? fileLoader.buildLoadData(new File(uri.getPath()), width, height, options)
                : uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public LoadData<DataT> fetch(Uri uri, int width, int height, LoadOptions options) {
        // The LoadOptions form reaches this method, so it too splits file Uris from other Uris.
        return isFile(uri) ? fileLoader.fetch(new File(uri.getPath()), width, height, options)
                : uriLoader.fetch(uri, width, height, options);
    }
}
