package app.core;

import java.io.IOException;

/** Serves one adapter for a primitive type and for its wrapper class. */
public class BoxedTypeAdapterFactory implements TypeAdapterFactory {
    public final Class unboxed;
    public final Class boxed;
    public final ValueAdapter adapter;

    public BoxedTypeAdapterFactory(Class unboxed, Class boxed, ValueAdapter adapter) {
        this.unboxed = unboxed;
        this.boxed = boxed;
        this.adapter = adapter;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // A null answer declines the type. Only the primitive class and its wrapper get an
        // adapter, for example int and Integer.
        if (type.rawType != unboxed && type.rawType != boxed) {
            return null;
        }
        // Builds a new wrapper on every call. It only forwards to the shared adapter and casts the
        // result to T unchecked.
        return new TypeAdapter<T>() {
            @Override
            public T read(ReadBuffer in) throws IOException {
                return (T) adapter.read(in);
            }

            @Override
            public void write(JsonWriter out, T value) throws IOException {
                adapter.write(out, value);
            }
        };
    }

    @Override
    public String toString() {
        return "Factory[type=" + boxed.getName() + "+" + unboxed.getName() + ",adapter=" + adapter + "]";
    }
}
