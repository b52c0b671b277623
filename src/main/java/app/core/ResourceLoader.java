package app.core;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;

/**
 * Loads resource ids by turning each into its android.resource Uri and handing that to the Uri
 * loader; an id the resources do not know loads nothing.
 */
public final class ResourceLoader<DataT> implements ModelLoader<Integer, DataT> {
    public final Resources resources;
    public final ModelLoader<Uri, DataT> uriLoader;

    public ResourceLoader(Resources resources, ModelLoader<Uri, DataT> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public boolean handles(Integer model) {
        // Every id is accepted here; an unknown one shows only in buildLoadData, which then
        // returns null.
        return true;
    }

    @Override
    public LoadData<DataT> buildLoadData(Integer model, int width, int height, Options options) {
        Uri uri = resourceUri(model);
        // A null Uri means the id is unknown, so the Uri loader is not asked and nothing loads.
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public LoadData<DataT> buildLoadData(Integer model, int width, int height, OptionsMap options) {
        Uri uri = resourceUri(model);
        // Same as the other overloads; only the options type differs.
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    @Override
    public LoadData<DataT> buildLoadData(Integer model, int width, int height, LoadOptions options) {
        Uri uri = resourceUri(model);
        return uri == null ? null : uriLoader.buildLoadData(uri, width, height, options);
    }

    /** android.resource://package/type/entry for the id, or null when the id is unknown. */
    public Uri resourceUri(Integer model) {
        try {
            return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(model) + '/'
                    + resources.getResourceTypeName(model) + '/'
                    + resources.getResourceEntryName(model));
        } catch (Resources.NotFoundException e) {
            // Any of the three name lookups failing means these resources do not know the id.
            return null;
        }
    }
}
