package app.core;

import java.io.IOException;

/** Reads a JSON number as a LazyNumber, keeping its text; writes it back unchanged. */
public class JsonElementTypeAdapter extends TypeAdapter
{
    @Override
    public Object read(ReadBuffer reader)
    {
        // A token of 9 is a JSON null.
        if (reader.peekToken() == 9) {
            reader.nextNull();
            return null;
        }
        // Any token other than null is read as text and kept as written inside LazyNumber.
        return new LazyNumber(reader.nextString());
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException
    {
        // The cast fails for any value that is not a LazyNumber or null.
        out.value((LazyNumber) value);
    }
}
