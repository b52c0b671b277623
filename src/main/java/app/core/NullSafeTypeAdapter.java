package app.core;

import java.io.IOException;

/** Lets a JSON null pass both ways; every other value goes to the wrapped adapter. */
public class NullSafeTypeAdapter<T> extends TypeAdapter<T> {
    public final TypeAdapter<T> delegate;

    public NullSafeTypeAdapter(TypeAdapter<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T read(ReadBuffer in) throws IOException {
        // Token kind 9 is a JSON null.
        if (in.peek() == 9) {
            // The null token must be consumed, or the next read would see it again.
            in.nextNull();
            return null;
        }
        // The delegate is reached only for non-null tokens.
        return delegate.read(in);
    }

    @Override
    public void write(JsonWriter out, T value) throws IOException {
        if (value == null) {
            // Null is written here, so the delegate never sees null.
            out.nullValue();
        } else {
            delegate.write(out, value);
        }
    }
}
