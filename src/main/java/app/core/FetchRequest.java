package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** What the data generators of one load share: the target size, options, priority, signature and disk-cache strategy. */
public class FetchRequest<T> {
    public int width;
    public int height;
    public OptionsMap options;
    public Priority priority;
    public Digestible signature;
    public CacheStrategy2 cacheStrategy;
    public Object model;
    public ResourceLoadContext context;
    public Supplier<DiskStore> diskCacheProvider;
    public final List<LoadData<?>> loadData = new ArrayList<>();
    public final List<Digestible> cacheKeys = new ArrayList<>();
    public boolean isLoadDataSet;
    public boolean isCacheKeysSet;

    /** The load data of every loader for the model, built once per load. */
    public List<LoadData<?>> getLoadData() {
        // Cached after the first call. Later changes to model, size or options are not seen while
        // the flag stays set.
        if (!isLoadDataSet) {
            isLoadDataSet = true;
            loadData.clear();
            for (ModelLoader<Object, ?> loader : context.getRegistry().getModelLoaders(model)) {
                LoadData<?> data = loader.buildLoadData(model, width, height, options);
                // A loader returning null for the model adds nothing.
                if (data != null) {
                    loadData.add(data);
                }
            }
        }
        return loadData;
    }

    /** The source and alternate keys of the load data, each once, in order. */
    public List<Digestible> getCacheKeys() {
        // Built from getLoadData, so the load data is made first if it hasn't been.
        if (!isCacheKeysSet) {
            isCacheKeysSet = true;
            cacheKeys.clear();
            for (LoadData<?> data : getLoadData()) {
                // contains keeps first-seen order without a set, at a linear cost per key.
                if (!cacheKeys.contains(data.sourceKey)) {
                    cacheKeys.add(data.sourceKey);
                }
                for (Key key : data.alternateKeys) {
                    if (!cacheKeys.contains(key)) {
                        cacheKeys.add(key);
                    }
                }
            }
        }
        return cacheKeys;
    }

    public boolean hasLoadPath(Class<?> dataClass) {
        return context.getRegistry().hasLoadPath(dataClass);
    }

    public <X> SourceEncoder<X> getSourceEncoder(X data) {
        return (SourceEncoder<X>) context.getRegistry().getSourceEncoder(data);
    }

    public DiskStore getDiskCache() {
        // Asks the provider on every call; nothing is cached here.
        return diskCacheProvider.get();
    }
}
