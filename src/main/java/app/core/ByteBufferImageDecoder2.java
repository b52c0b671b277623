/*
 * Decodes images held in a ByteBuffer by wrapping the buffer as an ImageDecoder source and passing
 * it, with the requested width, height and options, to an ImageSourceDecoder.
 */
package app.core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder2 implements DataDecoder {
    public final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override
    public boolean handles(Object obj, OptionsMap ctx) {
        // A non-ByteBuffer argument fails this cast with ClassCastException; any ByteBuffer is
        // accepted.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return true;
    }

    @Override
    public Loadable decode(Object obj, int width, int height, OptionsMap ctx) throws IOException {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return decoder.decode(ImageDecoder.createSource(byteBuffer), width, height, ctx);
    }
}
