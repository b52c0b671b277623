/*
 * Pairs a weakly held key with a strongly held value. Once the key is collected the entry may be
 * enqueued on the given queue, while the value stays reachable.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakEntry<TT, V extends EntryValue> extends WeakReference<TT> implements ValueReference<TT, V> {
    public final V value;

    public WeakEntry(TT key, V value, ReferenceQueue<? super TT> queue) {
        super(key, queue);
        this.value = value;
    }

    @Override
    public V getValue() {
        return value;
    }
}
