package app.core;

/**
 * Hash code spreading for power-of-two tables.
 */
public final class Hashing {
    private Hashing() {
    }

    /** Spreads the bits of a hash code so that its low bits depend on all of them. */
    public static int smear(int hashCode) {
        // Uses the same constants and rotation as the key step of HashMixer.mixHash.
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
