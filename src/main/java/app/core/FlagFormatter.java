package app.core;

/** Formats the flag word of a card key for display. */
public class FlagFormatter {
    /** The flags as their number; the server's response names no flag. */
    public static String getFlags(int flags) {
        // Signed decimal, so a set top bit prints as a negative number.
        return Integer.toString(flags);
    }
}
