package app.core;

import java.io.IOException;

/**
 * Refuses java.lang.Class in both directions: a class has no JSON form, and one is only read or
 * written through an adapter registered for it.
 */
public class ClassTypeAdapter extends TypeAdapter<Class> {
    @Override
    public Class read(ReadBuffer in) throws IOException {
        // Always throws; nothing is read from in.
        throw new UnsupportedOperationException("Attempted to deserialize a java.lang.Class. Forgot to register a type adapter?");
    }

    @Override
    public void write(JsonWriter out, Class value) throws IOException {
        // A null value throws NullPointerException from getName before this exception is made.
        throw new UnsupportedOperationException("Attempted to serialize java.lang.Class: " + value.getName() + ". Forgot to register a type adapter?");
    }
}
