/*
 * Adapts a Uri model loader so that string models are turned into Uris first.
 */
package app.core;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

public class UriLoader<Data> implements ModelLoader<String, Data> {
    public final ModelLoader<Uri, Data> loader;

    @Override
    public boolean handles(String string) {
        // Accepts every string, and buildLoadData signals rejection by returning null.
        return true;
    }

    @Override
    public LoadData buildLoadData(String string, int width, int height, OptionsMap options) {
        // Absolute paths and strings without a scheme are treated as files.
        Uri uri;
        // A null or empty string yields no Uri and therefore a null result.
        if (TextUtils.isEmpty(string)) {
            uri = null;
        } else if (string.charAt(0) == '/') {
            uri = Uri.fromFile(new File(string));
        } else {
            // A string that has a scheme keeps it, while images/a.png has none and becomes a file
            // Uri.
            uri = Uri.parse(string);
            if (uri.getScheme() == null) {
                uri = Uri.fromFile(new File(string));
            }
        }
        // Delegates only when the wrapped loader handles the Uri, and returns null otherwise.
        return uri != null && this.loader.handles(uri) ? this.loader.buildLoadData(uri, width, height, options) : null;
    }

    public UriLoader(ModelLoader<Uri, Data> modelLoader) {
        this.loader = modelLoader;
    }
}
