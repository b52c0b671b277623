/*
 * Decodes images from an input stream: the whole stream is read into a byte buffer, wrapped as an
 * ImageDecoder source and passed to an ImageSourceDecoder with the requested size and options.
 */
package app.core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

// Stream format decoder wrapping ImageSourceDecoder.
public final class StreamImageDecoder implements DataDecoder {

    public final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override
    public boolean handles(final Object source, OptionsMap options) {
        // Claims every source, so a source that is not an InputStream only fails later, with
        // ClassCastException in decode.
        return true;
    }

    @Override
    public Loadable decode(final Object source, final int width,
                           final int height, OptionsMap options) throws IOException {
        ByteBuffer bytes = StreamUtils.toByteBuffer((InputStream) source);
        ImageDecoder.Source imageSource = ImageDecoder.createSource(bytes);
        return decoder.decode(imageSource, width, height, options);
    }
}
