package app.core;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;

/**
 * Reads and writes a JSON array as a Collection of type T: the collection comes from the
 * registered constructor, each element goes through the element type's adapter.
 */
public class CollectionAdapter<T> extends TypeAdapter<T> {
    public final AdapterRegistry context;
    public final Type elementType;
    public final TypeAdapter elementTypeAdapter;
    public final Provider2<T> constructor;

    public CollectionAdapter(AdapterRegistry context, Type elementType, TypeAdapter elementTypeAdapter, Provider2<T> constructor) {
        this.context = context;
        this.elementType = elementType;
        this.elementTypeAdapter = elementTypeAdapter;
        this.constructor = constructor;
    }

    @Override
    public T read(ReadBuffer in) throws IOException {
        // Token 9 is a JSON null.
        if (in.peekToken() == 9) {
            in.nextNull();
            return null;
        }
        // The collection is made only after null is ruled out, so a JSON null input creates no
        // collection.
        T collection = constructor.get2();
        in.beginArray();
        while (in.hasNext()) {
            ((Collection) collection).add(elementTypeAdapter.read(in));
        }
        in.endArray();
        return collection;
    }

    @Override
    public void write(JsonWriter out, T collection) throws IOException {
        // A null collection is written as JSON null, matching the null case in read.
        if (collection == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (Object element : (Collection) collection) {
            // Elements are written in the collection's iteration order, each through the element
            // adapter.
            elementTypeAdapter.write(out, element);
        }
        out.endArray();
    }
}
