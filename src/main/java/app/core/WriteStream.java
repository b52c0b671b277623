package app.core;

import java.io.Writer;

/** The JSON output that codecs write their values to. */
public class WriteStream extends JsonWriter {
    /**
     * Adds nothing to JsonWriter; it names the output codecs write to.
     */
    public WriteStream(Writer out) {
        super(out);
    }
}
