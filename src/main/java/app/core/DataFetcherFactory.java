package app.core;

import java.util.ArrayList;
import java.util.List;

/** Finds the fetcher for a model among the model loaders it was given, in the order added. */
public class DataFetcherFactory {
    public final List<ModelLoader> loaders = new ArrayList<>();

    public DataFetcherFactory add(ModelLoader loader) {
        loaders.add(loader);
        return this;
    }

    /** The fetcher of the first loader that handles the model and gives data for it; null when none does. */
    public DataFetcher build(Object model, int width, int height) {
        for (ModelLoader loader : loaders) {
            // Loaders are tried in the order they were added. A loader that handles the model but
            // gives no load data lets the search go on.
            if (loader.handles(model)) {
                // Options are always passed as null here.
                LoadData data = loader.buildLoadData(model, width, height, (OptionsMap) null);
                if (data != null) {
                    return data.fetcher;
                }
            }
        }
        return null;
    }
}
