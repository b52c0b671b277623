package app.core;

import java.io.IOException;
import java.io.Writer;

/** The JSON output under the name the number and boolean adapters write to. */
public class TokenWriter extends JsonWriter {
    public TokenWriter(Writer out) {
        super(out);
    }

    public TokenWriter value(Number value) throws IOException {
        writeNumber(value);
        return this;
    }

    /** Writes true or false, or null for a null value. */
    public TokenWriter writeBoolean(Boolean value) throws IOException {
        if (value == null) {
            writeNull();
        } else {
            // beforeValue runs before the literal is written, so whatever it emits comes first.
            beforeValue();
            out.write(value ? "true" : "false");
        }
        return this;
    }
}
