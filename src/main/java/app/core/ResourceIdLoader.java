package app.core;

import android.content.Context;

/** Loads resources by id: the opener opens the data behind an id, in the context's resources. */
public class ResourceIdLoader<T> extends ModelResourceLoader<Integer, T> {
    public final Context context;
    /**
     * Opens the data behind an id; the context supplies the resources it is opened in.
     */
    public final ResourceOpener opener;

    public ResourceIdLoader(Context context, ResourceOpener opener) {
        this.context = context;
        this.opener = opener;
    }
}
