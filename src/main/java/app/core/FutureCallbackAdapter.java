package app.core;

/**
 * Forwards a load result to its parent only while this request is still the parent's current
 * loadData. Results for a replaced or cleared request are dropped.
 */
public class FutureCallbackAdapter implements LoadCallback<Object> {

    public final SourceGenerator parent;
    public final LoadRequest request;

    @Override
    public void onError(Exception e) {
        SourceGenerator parent = this.parent;
        LoadRequest request = this.request;

        LoadRequest currentRequest = parent.loadData;
        if ((currentRequest != null) && (currentRequest == request)) {
            SourceGenerator parent2 = this.parent;
            LoadRequest request2 = this.request;

            OperationCallback cb = parent2.callback;
            DataCacheKey sourceKey = parent2.sourceKey;
            OperationKey key = request2.key;
            int index = key.index();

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

            PriorityPolicy policy = parent2.helper.priority;
            // Non-null data whose key index matches the priority policy is stored on the parent.
            // It is then signalled through onCancel, not onSuccess.
            if ((data != null) && (policy.matches(request2.key.index()))) {
                parent2.data = data;
                parent2.callback.onCancel();
                return;
            }

            OperationCallback cb = parent2.callback;
            Digestible cacheKey = request2.digest;
            OperationKey key = request2.key;
            int index = key.index();
            DataCacheKey originKey = parent2.sourceKey;

            cb.onSuccess(cacheKey, data, key, index, originKey);
        }
    }

    public FutureCallbackAdapter(SourceGenerator parent, LoadRequest request) {
        this.parent = parent;
        this.request = request;
    }
}
