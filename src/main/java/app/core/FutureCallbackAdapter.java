/*
 * Relays the outcome of one load request to its SourceGenerator's callback, but only while that
 * request is still the generator's current loadData; otherwise the result is dropped. Errors go to
 * onFailure. A success goes to onSuccess, unless the data can be cached, in which case it is
 * stored on the generator and signalled through onCancel.
 */
package app.core;

public class FutureCallbackAdapter implements DataCallback<Object> {

    public final SourceGenerator parent;
    public final LoadRequest request;

    @Override
    public void onError(Exception e) {
        SourceGenerator parent = this.parent;
        LoadRequest request = this.request;

        LoadRequest currentRequest = parent.loadData;
        // Compared by identity, so a result for a request that the generator has since replaced is
        // ignored.
        if ((currentRequest != null) && (currentRequest == request)) {
            SourceGenerator parent2 = this.parent;
            LoadRequest request2 = this.request;

            OperationCallback cb = parent2.callback;
            DataCacheKey sourceKey = parent2.sourceKey;
            OperationKey key = request2.key;
            // The key's index picks the ExecutionContext constant by position; an index outside
            // the enum's range throws.
            ExecutionContext index = ExecutionContext.values()[key.index()];

            cb.onFailure(sourceKey, e, key, index);
        }
    }

    @Override
    public void onSuccess(Object data) {
        SourceGenerator parent = this.parent;
        LoadRequest request = this.request;

        LoadRequest currentRequest = parent.loadData;
        if ((currentRequest != null) && (currentRequest == request)) {
            SourceGenerator parent2 = this.parent;
            LoadRequest request2 = this.request;

            CacheStrategy2 policy = parent2.helper.cacheStrategy;
            // Non-null data whose source the disk-cache strategy keeps is stored on the parent.
            // It is then signalled through onCancel, not onSuccess.
            if ((data != null) && (policy.isDataCacheable(DataSource.values()[request2.key.index()]))) {
                parent2.data = data;
                parent2.callback.onCancel();
                return;
            }

            OperationCallback cb = parent2.callback;
            Digestible cacheKey = request2.digest;
            OperationKey key = request2.key;
            ExecutionContext index = ExecutionContext.values()[key.index()];
            DataCacheKey originKey = parent2.sourceKey;

            cb.onSuccess(cacheKey, data, key, index, originKey);
        }
    }

    public FutureCallbackAdapter(SourceGenerator parent, LoadRequest request) {
        this.parent = parent;
        this.request = request;
    }
}
