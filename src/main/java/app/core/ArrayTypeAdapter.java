package app.core;

import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/** Reads and writes a JSON array as a Java array, each element through the component's adapter. */
public class ArrayTypeAdapter<A> extends TypeAdapter<A> {
    public final AdapterRegistry context;
    public final TypeAdapter componentTypeAdapter;
    public final Class componentType;

    public ArrayTypeAdapter(AdapterRegistry context, TypeAdapter componentTypeAdapter, Class componentType) {
        this.context = context;
        this.componentTypeAdapter = componentTypeAdapter;
        this.componentType = componentType;
    }

    @Override
    public A read(ReadBuffer in) throws IOException {
        // Token 9 is a JSON null.
        if (in.peekToken() == 9) {
            in.nextNull();
            return null;
        }
        // The element count is unknown until endArray, so elements are gathered before the array
        // is made.
        List<Object> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            list.add(componentTypeAdapter.read(in));
        }
        in.endArray();
        Object array = Array.newInstance(componentType, list.size());
        for (int i = 0; i < list.size(); i++) {
            // For a primitive component this unboxes, and a null element throws
            // IllegalArgumentException.
            Array.set(array, i, list.get(i));
        }
        return (A) array;
    }

    @Override
    public void write(JsonWriter out, A array) throws IOException {
        // A null array is written as a JSON null, matching what read accepts.
        if (array == null) {
            out.nullValue();
            return;
        }
        out.beginArray();
        for (int i = 0, length = Array.getLength(array); i < length; i++) {
            // Primitive elements are boxed before reaching the component adapter.
            componentTypeAdapter.write(out, Array.get(array, i));
        }
        out.endArray();
    }
}
