package app.core;

import java.util.function.Consumer;

public class MappingWriter {
    /** A writer of mapping text that passes everything it writes to output. */
    public static MappingWriter of(Consumer output) {
        // Each call makes a new writer around output; two writers never share state through this
        // method.
        return new TextMappingWriter(output);
    }
}
