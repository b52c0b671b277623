/*
 * Pool of size and config keys. withSizeAndConfig reuses a key obtained through get(), which must
 * be a SizeConfigKey as createBuilder makes, and overwrites both fields.
 */
package app.core;

import android.graphics.Bitmap;

public class BitmapOptions extends BaseKeyPool {

    @Override
    public PoolKey createBuilder() {
        return new SizeConfigKey(this);
    }

    public SizeConfigKey withSizeAndConfig(int bitmapSize, Bitmap.Config bitmapConfig) {
        SizeConfigKey builder = (SizeConfigKey) get();
        builder.size = bitmapSize;
        builder.config = bitmapConfig;
        return builder;
    }
}
