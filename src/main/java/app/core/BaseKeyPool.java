package app.core;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Recycles keys: get() reuses an offered key or creates a new one; at most 20 are kept.
 */
public abstract class BaseKeyPool {
    public static final int MAX_SIZE = 20;
    public final Queue<PoolKey> keyPool = new ArrayDeque<>(MAX_SIZE);

    public abstract PoolKey createBuilder();

    public PoolKey get() {
        // The oldest offered key comes first, returned as it was offered and not reset.
        PoolKey key = keyPool.poll();
        return key == null ? createBuilder() : key;
    }

    public void offer(PoolKey key) {
        // Once 20 are held, further keys are dropped. While there is room, a null key throws, as
        // ArrayDeque takes no nulls.
        if (keyPool.size() < MAX_SIZE) {
            keyPool.offer(key);
        }
    }
}
