package app.core;

import java.io.File;

/** Data to write to a disk-cache file with its encoder and options. */
public class TypedEntry<T> {
    public final SourceEncoder<T> encoder;
    public final T data;
    public final OptionsMap options;

    public TypedEntry(SourceEncoder<T> encoder, T data, OptionsMap options) {
        this.encoder = encoder;
        this.data = data;
        this.options = options;
    }

    /** Writes the data to the file; true when it was written. */
    public boolean write(File file) {
        // Success is the encoder's result; any exception it throws is not caught here and reaches
        // the caller.
        return encoder.encode(data, file, options);
    }
}
