package app.core;

import java.io.IOException;
import java.io.Writer;

/** The JSON output under the name some object adapters write to. */
public class WriteBuffer extends JsonWriter {
    public WriteBuffer(Writer out) {
        super(out);
    }

    /**
     * Returns this, so value calls can be chained.
     */
    public WriteBuffer value(long value) throws IOException {
        writeNumber(value);
        return this;
    }
}
