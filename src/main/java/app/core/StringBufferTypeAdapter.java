package app.core;

import java.io.IOException;

public class StringBufferTypeAdapter extends ValueAdapter {
    @Override
    public Object read(ReadBuffer reader) {
        // token 9 stands for a null value
        if (reader.peekToken() == 9) {
            // The null token must be consumed so the reader moves past it.
            reader.consumeNull();
            return null;
        }
        return new StringBuffer(reader.readString());
    }

    @Override
    public void write(ValueWriter writer, Object obj) throws IOException {
        StringBuffer sb = (StringBuffer) obj;
        // A null buffer passes through as null rather than as the text "null".
        writer.writeString(sb == null ? null : sb.toString());
    }
}
