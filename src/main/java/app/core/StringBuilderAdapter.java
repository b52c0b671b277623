/*
 * Converts StringBuilder values to and from strings: a null token reads as null, and a null
 * builder is written as a null string.
 */
package app.core;

import java.io.IOException;

public class StringBuilderAdapter extends ValueAdapter {
    @Override
    public Object read(ReadBuffer reader) {
        // token 9 stands for a null value
        if (reader.peekToken() == 9) {
            reader.consumeNull();
            return null;
        }
        // Each read returns a new builder holding the text just read.
        return new StringBuilder(reader.readString());
    }

    @Override
    public void write(ValueWriter writer, Object obj) throws IOException {
        StringBuilder sb = (StringBuilder) obj;
        writer.writeString(sb == null ? null : sb.toString());
    }
}
