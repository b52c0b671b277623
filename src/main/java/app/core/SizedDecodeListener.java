package app.core;

import android.graphics.ImageDecoder;
import android.util.Size;

/**
 * Sizes a platform decode to the requested width and height: the image is scaled so that it
 * covers both, keeping its aspect ratio. A requested size of Integer.MIN_VALUE keeps the
 * original in that dimension.
 */
public class SizedDecodeListener implements ImageDecoder.OnHeaderDecodedListener {
    public final int width;
    public final int height;
    public final DecodeOptions options;

    public SizedDecodeListener(int width, int height, DecodeOptions options) {
        this.width = width;
        this.height = height;
        this.options = options;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        // Software bitmaps can be drawn on and transformed with a Canvas afterwards.
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        Size size = info.getSize();
        // MIN_VALUE keeps the source width, which makes this side's ratio exactly 1.
        int targetWidth = width == Integer.MIN_VALUE ? size.getWidth() : width;
        int targetHeight = height == Integer.MIN_VALUE ? size.getHeight() : height;
        // The larger ratio covers both sides: 100x50 requested as 40x40 gives ratios 0.4 and 0.8,
        // so the scale is 0.8 and the result 80x40.
        float scale = Math.max((float) targetWidth / size.getWidth(), (float) targetHeight / size.getHeight());
        // Rounding can put a side one pixel off the exact scaled size.
        decoder.setTargetSize(Math.round(scale * size.getWidth()), Math.round(scale * size.getHeight()));
    }
}
