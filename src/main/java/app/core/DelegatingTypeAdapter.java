/*
 * Forwards reads and writes to a delegate that is assigned after construction. This lets an
 * adapter exist before the adapter it depends on. Any use while `delegate` is still null throws
 * `IllegalStateException`.
 */
package app.core;

import java.io.IOException;

public class DelegatingTypeAdapter<T> extends ExpandableNode<T> {
    public ValueAdapter<T> delegate = null;

    @Override
    public ValueAdapter<T> serializationDelegate() {
        return getDelegate();
    }

    public final ValueAdapter<T> getDelegate() {
        ValueAdapter<T> adapter = this.delegate;
        if (adapter != null) {
            return adapter;
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override
    public T read(ReadBuffer reader) throws IOException {
        return getDelegate().read(reader);
    }

    @Override
    public void write(ValueWriter writer, T t) throws IOException {
        getDelegate().write(writer, t);
    }
}
