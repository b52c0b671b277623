package app.core;

import java.io.IOException;

/** Decodes data of some type into a resource. */
public interface DataDecoder {
    /**
     * Lets a caller pick a decoder for a source before calling decode.
     */
    boolean handles(Object source, OptionsMap options);

    Loadable decode(Object source, int width, int height, OptionsMap options) throws IOException;
}
