/*
 * Fetches data from the disk cache. It walks the source keys and, for each key with a cached file,
 * tries model loaders until one yields load data with a usable load path. sourceIndex,
 * modelLoaders and modelLoaderIndex keep their place across startNext calls, so the next call
 * resumes with the next loader or key. Fetcher callbacks report success or failure to the
 * OperationCallback with the current key, tagged as DATA_DISK_CACHE.
 */
package app.core;

import java.io.File;
import java.util.List;

public class ResourceFetcher implements DataGenerator, DataCallback<Object>, LoadCallback<Object> {
    public Digestible currentKey;
    public final OperationCallback callback;
    public File cacheFile;
    public final FetchRequest<?> helper;
    public List<ModelLoader<File, ?>> modelLoaders;
    public int modelLoaderIndex;
    public volatile LoadData<?> loadData;
    /**
     * Starts at -1, so the first increment in startNext selects key 0.
     */
    public int sourceIndex = -1;
    public final List<Digestible> sourceKeys;

    public ResourceFetcher(FetchRequest<?> decodeHelper, OperationCallback dataFetcherCallback) {
        List<Digestible> listA = decodeHelper.getCacheKeys();
        this.sourceKeys = listA;
        this.helper = decodeHelper;
        this.callback = dataFetcherCallback;
    }

    public ResourceFetcher(List<Digestible> sourceKeys, FetchRequest<?> decodeHelper, OperationCallback dataFetcherCallback) {
        this.sourceKeys = sourceKeys;
        this.helper = decodeHelper;
        this.callback = dataFetcherCallback;
    }

    @Override
    public boolean startNext() {
        while (true) {
            boolean z = false;
            // Try the loaders for the current cache file before moving to the next key.
            if (this.modelLoaders != null && this.modelLoaderIndex < this.modelLoaders.size()) {
                this.loadData = null;
                while (!z && this.modelLoaderIndex < this.modelLoaders.size()) {
                    List<ModelLoader<File, ?>> list = this.modelLoaders;
                    int i = this.modelLoaderIndex;
                    this.modelLoaderIndex = i + 1;
                    // The index is advanced before use, so each loader is tried at most once per
                    // file. Loaders receive the cache file and the request's width, height and
                    // options.
                    this.loadData = list.get(i).buildLoadData(this.cacheFile, this.helper.width, this.helper.height, this.helper.options);
                    if (this.loadData != null && this.helper.hasLoadPath(this.loadData.fetcher.getDataClass())) {
                        this.loadData.fetcher.loadData(this.helper.priority, this);
                        z = true;
                    }
                }
                // Returns true once a fetcher has been started. Returns false when this file's
                // loaders run out, even if more keys remain; the next call then moves on to the
                // next key.
                return z;
            }
            this.sourceIndex++;
            if (this.sourceIndex >= this.sourceKeys.size()) {
                return false;
            }
            Digestible key = this.sourceKeys.get(this.sourceIndex);
            FetchRequest<?> decodeHelper = this.helper;
            // The lookup uses the key plus the request signature. On a miss (null), the exhausted
            // loader list stays in place and the loop moves on to the next key.
            File fileB = decodeHelper.getDiskCache().get(new DataCacheKey(key, decodeHelper.signature));
            this.cacheFile = fileB;
            if (fileB != null) {
                this.currentKey = key;
                this.modelLoaders = this.helper.context.getRegistry().getModelLoaders(fileB);
                this.modelLoaderIndex = 0;
            }
        }
    }

    @Override
    public void cancel() {
        LoadData<?> loadData = this.loadData;
        if (loadData != null) {
            // Only the fetcher of the latest load data is cancelled; before any load data exists
            // this does nothing.
            loadData.fetcher.cancel();
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Uses the fetcher of the current load data, and passes the current key in two argument
        // positions.
        this.callback.onSuccess(this.currentKey, obj, this.loadData.fetcher, ExecutionContext.DATA_DISK_CACHE, this.currentKey);
    }

    @Override
    public void onError(Exception exc) {
        this.callback.onFailure(this.currentKey, exc, this.loadData.fetcher, ExecutionContext.DATA_DISK_CACHE);
    }
}
