package app.core;

/** The shared parts, one per number. */
public class Parts {
    /**
     * Parts 0 to 3 are made once and shared. Part has no equals, so compare parts by number, not
     * by identity.
     */
    public static final Part[] SMALL = {new Part(0), new Part(1), new Part(2), new Part(3)};

    /** The part with that number; the first few are shared. */
    public static Part of(int number) {
        // Negative numbers and numbers of 4 or more get a new Part on each call; for example,
        // of(2) twice gives one object, and of(7) twice gives two.
        return number >= 0 && number < SMALL.length ? SMALL[number] : new Part(number);
    }
}
