package app.core;

import android.content.Context;
import android.content.res.Resources;

import java.io.IOException;

/** Loads the resource ids of a context through an opener, such as raw resources as descriptors. */
public final class ResourceModelLoader<DataT> implements ModelLoader<Integer, DataT> {
    public final Context context;
    public final ResourceOpener opener;

    public ResourceModelLoader(Context context, ResourceOpener opener) {
        this.context = context;
        this.opener = opener;
    }

    @Override
    public boolean handles(Integer model) {
        // Every id is accepted; an id the resources lack fails later in loadData, through the
        // callback.
        return true;
    }

    @Override
    public LoadData<DataT> buildLoadData(Integer model, int width, int height, Options options) {
        // The id itself is the cache key.
        return new LoadData<>(new UriKey(model), new Fetcher<>(context.getTheme(), context.getResources(), opener, model));
    }

    /** Opens the resource when loaded and closes it on cleanup. */
    public static final class Fetcher<DataT> implements DataFetcher<DataT> {
        public final Resources.Theme theme;
        public final Resources resources;
        public final ResourceOpener opener;
        public final int resourceId;
        /**
         * Set by loadData and closed by cleanup; stays null when the open fails.
         */
        public DataT data;

        public Fetcher(Resources.Theme theme, Resources resources, ResourceOpener opener, int resourceId) {
            this.theme = theme;
            this.resources = resources;
            this.opener = opener;
            this.resourceId = resourceId;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super DataT> callback) {
            try {
                // The cast is unchecked; the opener must return an instance of its getDataClass.
                data = (DataT) opener.open(theme, resources, resourceId);
                callback.onSuccess(data);
            } catch (Resources.NotFoundException e) {
                // Only a missing resource goes to onError; other runtime failures leave loadData.
                callback.onError(e);
            }
        }

        @Override
        public void cleanup() {
            // Nothing is closed if no data was opened.
            if (data != null) {
                try {
                    opener.close(data);
                } catch (IOException ignored) {
                    // Closing is best effort once the data has been used.
                }
            }
        }

        /**
         * The open runs to completion inside loadData, so there is nothing to interrupt.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<DataT> getDataClass() {
            return opener.getDataClass();
        }

        @Override
        public DataSource getDataSource() {
            // The data comes from the app's own resources, so it is local.
            return DataSource.LOCAL;
        }
    }
}
