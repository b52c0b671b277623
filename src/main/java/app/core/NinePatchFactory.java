package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NinePatchFactory {
    private NinePatchFactory() {
    }

    public static NinePatchDrawable create9PatchDrawable(Context context, Bitmap bitmap, String srcName) {
        byte[] chunk = bitmap.getNinePatchChunk();
        return new NinePatchDrawable(context.getResources(), bitmap, chunk, readPadding(chunk), srcName);
    }

    // The compiled chunk holds 4 count bytes and two offsets, then left, right, top, bottom.
    private static Rect readPadding(byte[] chunk) {
        Rect padding = new Rect();
        // A null chunk, or one shorter than 28 bytes, holds no full padding, so the padding stays
        // all zero.
        if (chunk == null || chunk.length < 28) {
            return padding;
        }
        ByteBuffer buffer = ByteBuffer.wrap(chunk).order(ByteOrder.nativeOrder());
        // Skips 4 count bytes and two 4-byte offsets (4 + 8 = 12); the four 4-byte padding ints
        // then end at byte 28.
        buffer.position(12);
        padding.left = buffer.getInt();
        padding.right = buffer.getInt();
        padding.top = buffer.getInt();
        padding.bottom = buffer.getInt();
        return padding;
    }
}
