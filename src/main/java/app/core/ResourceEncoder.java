package app.core;

import java.io.File;

/** Writes a resource to a file; the strategy says whether the source or the result is kept. */
public interface ResourceEncoder extends SourceEncoder<Object> {
    EncodeStrategy getEncodeStrategy(OptionsMap options);

    /**
     * Returns whether the data was written to the file.
     */
    boolean encode(Object data, File file, OptionsMap options);
}
