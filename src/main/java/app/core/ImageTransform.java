package app.core;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A transform of decoded bitmaps that image options name; as a ContextTransform it draws into
 * bitmaps from the image loader's pool.
 */
public abstract class ImageTransform implements ContextTransform<Bitmap> {
    public abstract Bitmap apply(BitmapPool pool, Bitmap source, int outWidth, int outHeight);

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int width, int height) {
        Bitmap source = resource.get();
        // with() builds the loader if none exists yet.
        Bitmap result = apply(ImageLoader.with(context).bitmapPool, source, width, height);
        // Returning the source itself keeps the original resource; a new bitmap gets a new
        // resource.
        return result == source ? resource : new RequestBuilder.FrameResource(result);
    }
}
