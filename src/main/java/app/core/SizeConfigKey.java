package app.core;

import android.graphics.Bitmap;

import java.util.Objects;

/** Key of a pooled bitmap by byte size and config; keys are reused through their pool. */
public class SizeConfigKey extends PoolKey {
    public final BaseKeyPool pool;
    public int size;
    public Bitmap.Config config;

    public SizeConfigKey(BaseKeyPool pool) {
        this.pool = pool;
    }

    /** Gives this key back to its pool for reuse. */
    public void release() {
        // After release the pool may hand this key out again and overwrite size and config, so
        // stop using it.
        this.pool.offer(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SizeConfigKey)) {
            return false;
        }
        SizeConfigKey other = (SizeConfigKey) o;
        return this.size == other.size && Objects.equals(this.config, other.config);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: only size and config count and the pool is ignored; a null config
        // hashes as 0.
        return 31 * this.size + (this.config != null ? this.config.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Size 4096 with ARGB_8888 prints "[4096](ARGB_8888)".
        return "[" + this.size + "](" + this.config + ")";
    }
}
