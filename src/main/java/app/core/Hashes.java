package app.core;

/**
 * The hash of a key as the hash tables use it: null hashes to 0, and the high bits are folded in.
 */
public final class Hashes {
    private Hashes() {
    }

    public static int hash(Object key) {
        int h = key == null ? 0 : key.hashCode();
        // Folds the high 16 bits into the low ones, so tables indexed by low bits still see them:
        // 0x10000 gives 0x10001.
        return h ^ (h >>> 16);
    }
}
