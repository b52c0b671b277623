/*
 * Reads any JSON value into nested ArrayList and OrderedMap containers of strings, numbers,
 * booleans and nulls. It writes an object by handing it to the adapter that the Gson instance
 * gives for the object's runtime class. Reading is iterative: read keeps the container being
 * filled in current and that container's ancestors on a stack, so deep nesting does not grow the
 * call stack. readContainer and readPrimitive both dispatch on the peeked token through
 * TokenIndex.TABLE, and numbers are read through the configured NumberPolicy.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ObjectTypeAdapter extends TypeAdapter<Object> {
    public static final TypeAdapterFactory FACTORY = new SingleTypeFactory(ToNumberPolicy.DOUBLE);

	public final Gson factory;
    public final NumberPolicy numberPolicy;

    public ObjectTypeAdapter(Gson factory, NumberPolicy numberPolicy, SingleTypeFactory singleTypeFactory) {
        this.factory = factory;
        this.numberPolicy = numberPolicy;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.writeNull();
            return;
        }

        TypeAdapter typeAdapter = this.factory.getAdapter(new TypeAdapter2<>(value.getClass()));
        // When the runtime class maps back to this adapter type, an empty object is written
        // instead, because delegating would call this method again for the same class.
        if (typeAdapter instanceof ObjectTypeAdapter) {
            out.beginObject();
            out.endObject();
            return;
        }

        typeAdapter.write(out, value);
    }

    @Override
	public Object read(ReadBuffer in) {
        int peek = in.peek();
        Object current = this.readContainer(in, peek);
        if (current == null) {
            // A top-level scalar is returned as it is, without using the stack.
            return this.readPrimitive(in, peek);
        }
        ArrayDeque<Object> stack = new ArrayDeque<>();
        while (true) {
            String name = null;
            if (in.hasNext()) {
            	// Names are read only inside objects; array elements keep a null name.
            	if (current instanceof Map) name = in.nextName();
                peek = in.peek();
                Object next = this.readContainer(in, peek);
                // The flag is taken before readPrimitive runs, because a JSON null also leaves
                // next as null.
                boolean isContainer = next != null;
                if (next == null) {
                    next = this.readPrimitive(in, peek);
                }
                if (current instanceof List) {
                    ((List<Object>) current).add(next);
                } else {
                    ((Map<String, Object>) current).put(name, next);
                }
                if (!isContainer) continue;
                // A nested container becomes current while its parent waits on the stack. For
                // [1,{"a":true}], 1 is added to the list, then the map is added, the list is
                // pushed and the map is filled. Ending the map pops back to the list, and ending
                // the list finishes the read.
                stack.addLast(current);
                current = next;
                continue;
            }
            if (current instanceof List) {
                in.endArray();
            } else {
                in.endObject();
            }
            // The stack is empty only after the root container has been closed, so current holds
            // the root here.
            if (stack.isEmpty()) break;
            current = stack.removeLast();
        }
        return current;
    }

    public final Object readPrimitive(ReadBuffer in, int token) {
        switch (TokenIndex.TABLE[token - 1]) {
            case 3: {
                return in.nextString();
            }
            case 4: {
                return this.numberPolicy.readNumber(in);
            }
            case 5: {
                return in.nextBoolean();
            }
            case 6: {
                in.nextNull();
                return null;
            }
        }
        // Reached for tokens whose table entry is 1 or 2, the container cases, and for any entry
        // outside 3 to 6.
        throw new IllegalStateException("Unexpected token: " + Tokens.nameOf(token));
    }

    public final Object readContainer(ReadBuffer in, int token) {
        switch (TokenIndex.TABLE[token - 1]) {
        case 1: {
            in.beginArray();
            return new ArrayList();
        }
        case 2: {
            in.beginObject();
            return new OrderedMap();
        }
    }
    // null tells the caller that the token does not start a container; nothing was consumed from
    // the input.
    return null;
    }
}
