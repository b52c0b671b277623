package app.core;

import java.io.IOException;

/** Reads true/false, or a string parsed as a boolean; a JSON null reads as null. */
public class BooleanTypeAdapter extends ValueAdapter {
    @Override
    public Object read(ReadBuffer in) {
        // Token kind 9 is a JSON null, kind 6 a string.
        int token = in.peek();
        if (token == 9) {
            in.nextNull();
            return null;
        }
        // A string that is not "true" in any letter case parses to false. Any token other than a
        // null or a string must be a JSON boolean.
        return token == 6 ? Boolean.parseBoolean(in.nextString()) : in.nextBoolean();
    }

    @Override
    public void write(ValueWriter out, Object value) throws IOException {
        // A value that is not a Boolean throws ClassCastException here.
        out.value((Boolean) value);
    }
}
