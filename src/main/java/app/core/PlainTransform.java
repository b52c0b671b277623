package app.core;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/** Turns the bitmap by a number of degrees; 0 leaves it as it is. */
public class PlainTransform extends BitmapTransformationBase {
    public static final String ID = "com.bumptech.glide.load.resource.bitmap.Rotate";
    /**
     * The identifier bytes begin every digest, so this transform's cache keys stay apart from
     * those of other transformations.
     */
    public static final byte[] ID_BYTES = ID.getBytes(Digestible.UTF8);
    public final int degrees;

    public PlainTransform(int degrees) {
        this.degrees = degrees;
    }

    @Override
    public Bitmap transformBitmap(BitmapRecycler pool, Bitmap toTransform, int outWidth, int outHeight) {
        // With no rotation the same bitmap comes back and no copy is made.
        if (degrees == 0) {
            return toTransform;
        }
        Matrix matrix = new Matrix();
        matrix.setRotate(degrees);
        // The last argument turns on filtering, which smooths angles that are not multiples of 90.
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.getWidth(), toTransform.getHeight(), matrix, true);
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // The angle is added as 4 big-endian bytes; for example, 90 becomes 00 00 00 5A. Different
        // angles therefore give different cache keys.
        messageDigest.update(ByteBuffer.allocate(4).putInt(degrees).array());
    }

    @Override
    public boolean equals(Object o) {
        // equals and hashCode depend only on degrees, matching the digest, so equal transforms
        // share cache entries.
        return o instanceof PlainTransform && ((PlainTransform) o).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + degrees;
    }
}
