package app.core;

import java.io.InputStream;

/** Input read as a whole: its origin and a stream over its content. */
public interface Source2 {
    Origin getOrigin();

    InputStream content();
}
