package app.core;

/**
 * Murmur3 (32-bit) steps for hash codes built from several parts.
 */
public final class HashMixer {
    private HashMixer() {
    }

    /**
     * Mix the parts one at a time, then call finalizeHash; feeding the same parts in another order
     * changes the result.
     */
    public static int mixHash(int hash, int part) {
        int k = part * 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15) * 0x1b873593;
        hash ^= k;
        return Integer.rotateLeft(hash, 13) * 5 + 0xe6546b64;
    }

    /**
     * length is folded in before the final shifts and multiplies, so it must match what the caller
     * mixed.
     */
    public static int finalizeHash(int hash, int length) {
        hash ^= length;
        hash ^= hash >>> 16;
        hash *= 0x85ebca6b;
        hash ^= hash >>> 13;
        hash *= 0xc2b2ae35;
        return hash ^ (hash >>> 16);
    }
}
