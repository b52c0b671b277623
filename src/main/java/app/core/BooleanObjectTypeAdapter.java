package app.core;

import java.io.IOException;

/** Booleans written as the strings "true" and "false"; a JSON null reads as null. */
public class BooleanObjectTypeAdapter extends TypeAdapter<Boolean> {
    @Override
    public Boolean read(ReadBuffer in) throws IOException {
        // Token kind 9 is a JSON null.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        }
        return Boolean.valueOf(in.nextString());
    }

    @Override
    public void write(JsonWriter out, Boolean value) throws IOException {
        out.value(value == null ? null : value.toString());
    }
}
