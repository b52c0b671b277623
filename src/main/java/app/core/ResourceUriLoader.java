/*
 * Turns an android.resource URI naming this app's own package into an Integer resource id and
 * hands it to a wrapped loader. A one-segment path is parsed as a numeric id. A two-segment path
 * is resolved by type and name through Resources.getIdentifier. Any other path shape, an id of 0,
 * or a single segment that does not parse as an int yields null instead of load data.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.util.List;
import java.util.Objects;

public final class ResourceUriLoader<DataT> implements ModelLoader {

    public final Context context;
    public final ModelLoader<Integer, DataT> intLoader;

    @Override
    public LoadData buildData(Object obj, int i, int i2, Options options) {
        LoadData<DataT> loadData;
        Uri uri = (Uri) obj;
        List<String> pathSegments = uri.getPathSegments();
        // A path such as /123 has one segment and is parsed to id 123; an out-of-range or
        // non-numeric segment goes to the NumberFormatException branch.
        if (pathSegments.size() == 1) {
            try {
                int parseInt = Integer.parseInt((String) uri.getPathSegments().get(0));
                // Id 0 is not a valid Android resource id, so it is treated as no match rather
                // than passed on.
                if (parseInt == 0) {
                    if (Log.isLoggable("ResourceUriLoader", 5)) {
                        uri.toString();
                    }
                    return null;
                }
                return this.intLoader.buildData(parseInt, i, i2, options);
            } catch (NumberFormatException e) {
                if (Log.isLoggable("ResourceUriLoader", 5)) {
                    Objects.toString(uri);
                    return null;
                }
                return null;
            }
        }
        if (pathSegments.size() == 2) {
            loadData = loadFromPackage(uri, i, i2, options);
        } else {
            if (Log.isLoggable("ResourceUriLoader", 5)) {
                uri.toString();
            }
            loadData = null;
        }
        return loadData;
    }

    @Override
    public boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // Only the android.resource scheme with this application's package as authority is
        // accepted; URIs naming other packages are not handled.
        return "android.resource".equals(uri.getScheme()) && this.context.getPackageName().equals(uri.getAuthority());
    }

    public ResourceUriLoader(Context context, ModelLoader<Integer, DataT> modelLoader) {
        // Keeps the application context, whose lifetime spans the process, instead of the context
        // passed in.
        this.context = context.getApplicationContext();
        this.intLoader = modelLoader;
    }

    public final LoadData<DataT> loadFromPackage(Uri uri, int i, int i2, Options options) {
        List<String> pathSegments = uri.getPathSegments();
        // The first segment is the resource type and the second its name, as in drawable/icon;
        // getIdentifier takes them in name, type, package order.
        String str = pathSegments.get(0);
        String str2 = pathSegments.get(1);
        int identifier = this.context.getResources().getIdentifier(str2, str, this.context.getPackageName());
        // getIdentifier returns 0 when no resource matches the type and name.
        if (identifier == 0) {
            if (Log.isLoggable("ResourceUriLoader", 5)) {
                uri.toString();
            }
            return null;
        }
        return this.intLoader.buildData(identifier, i, i2, options);
    }
}
