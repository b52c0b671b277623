package app.core;

import java.io.IOException;
import java.io.Writer;

/** The JSON output under the name the value adapters write to. */
public class ValueWriter extends JsonWriter {
    public ValueWriter(Writer out) {
        super(out);
    }

    /**
     * Writes the long as a JSON number and returns this for chaining.
     */
    public ValueWriter value(long value) throws IOException {
        writeNumber(value);
        return this;
    }
}
