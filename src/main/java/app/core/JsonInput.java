package app.core;

import java.io.Reader;

/** The JSON pull reader under the name the type adapters read from. */
public class JsonInput extends ReadBuffer {
    /**
     * Adds nothing to ReadBuffer; only the name differs.
     */
    public JsonInput(Reader in) {
        super(in);
    }
}
