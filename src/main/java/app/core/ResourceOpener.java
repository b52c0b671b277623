package app.core;

import android.content.res.Resources;

import java.io.IOException;

/** Opens the data behind an Android resource id, and closes it when the load is done. */
public interface ResourceOpener {
    Object open(Resources.Theme theme, Resources resources, int resourceId);

    /**
     * Releases what open returned, once the load is done with it.
     */
    void close(Object data) throws IOException;

    Class getDataClass();
}
