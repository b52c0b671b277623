package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

public final class ImageSourceDecoder implements SourceDecoder<ImageDecoder.Source, Bitmap> {
    public final BitmapRecycler bitmapPool = new NoOpBitmapPool();

    @Override
    public boolean isHandled(ImageDecoder.Source source, DecodeOptions options) {
        return true;
    }

    @Override
    public DecodedResource<Bitmap> decode(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        // The listener carries the requested width, height and options into the platform decode.
        Bitmap result = ImageDecoder.decodeBitmap(source, new SizedDecodeListener(width, height, options));
        // Width and height are read only when verbose logging is enabled for this tag; the values
        // are discarded.
        if (Log.isLoggable("BitmapImageDecoder", 2)) {
            result.getWidth();
            result.getHeight();
        }

        // The result is handed to a pool that does not reuse bitmaps.
        return new BitmapResourceHolder(result, this.bitmapPool);
    }
}
