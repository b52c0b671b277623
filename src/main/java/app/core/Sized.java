package app.core;

import java.io.IOException;

/** Reads one number, such as the orientation, from an image through a header parser. */
public interface Sized {
    /** -1 when the parser cannot tell. */
    int sizeOf(ResourceDecoder decoder) throws IOException;
}
