package app.core;

import java.io.File;

/** Writes data of one kind to a file, as the disk cache asks; true when it was written. */
public interface SourceEncoder<T> {
    boolean encode(T data, File file, OptionsMap options);
}
