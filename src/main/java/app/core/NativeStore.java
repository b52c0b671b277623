package app.core;

/** A per-class store on the platform's ClassValue, which lets classes unload with their values. */
public class NativeStore<T> implements PerClassStore<T> {
    public final CacheEntryCreator creator;
    public final ClassValue<T> values = new ClassValue<T>() {
        @Override
        protected T computeValue(Class<?> type) {
            // ClassValue keeps the value this returns for the class until it is removed. Threads
            // racing on a first get may both compute, but one value wins.
            return (T) creator.computeValue(type);
        }
    };

    public NativeStore(CacheEntryCreator creator) {
        this.creator = creator;
    }

    @Override
    public T get(Class type) {
        return values.get(type);
    }

    @Override
    public void remove(Class type) {
        // After remove, the next get for this class computes the value again.
        values.remove(type);
    }
}
