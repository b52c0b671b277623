package app.core;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.IOException;
import java.util.List;

/** Decodes platform image sources to bitmaps, for the formats its header parsers recognise. */
public class BitmapSourceDecoder {
    public final List<ResourceDecoder> parsers;
    public final ImageSourceDecoder decoder = new ImageSourceDecoder();

    public BitmapSourceDecoder(List<ResourceDecoder> parsers) {
        this.parsers = parsers;
    }

    /**
     * Every recognised type passes and only UNKNOWN is refused. The parsers list is not consulted
     * here.
     */
    public boolean isSupported(MediaType type) {
        return type != MediaType.UNKNOWN;
    }

    /**
     * width and height go to the decoder unchanged, as the requested size.
     */
    public DecodedResource<Bitmap> decodeSource(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        return decoder.decode(source, width, height, options);
    }
}
