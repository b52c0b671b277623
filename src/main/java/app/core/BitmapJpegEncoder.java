/*
 * Compresses the bitmap inside a resource holder with the configured format and quality and wraps
 * the bytes in a new byte-array resource.
 */
package app.core;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapJpegEncoder implements ResourceTransformer<Bitmap, byte[]> {

    public final Bitmap.CompressFormat format;
    public final int quality;

    public BitmapJpegEncoder() {
        this.format = Bitmap.CompressFormat.JPEG;
        this.quality = 100;
    }

    @Override
    public ResourceHolder<byte[]> transform(ResourceHolder<Bitmap> fromResource, TranscodeOptions options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        fromResource.get().compress(this.format, this.quality, os);
        // The source holder is recycled only after compress has written every byte into the
        // stream.
        fromResource.recycle();
        return new ByteArrayResource(os.toByteArray());
    }
}
