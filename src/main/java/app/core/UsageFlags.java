package app.core;

/** Which uses a check marks on a variable: read, written, escaping; any of them may be set. */
public class UsageFlags {
    /**
     * Each flag is its own bit, so they combine: for example, 5 is read and escaping.
     */
    public static final int READ = 1;
    public static final int WRITTEN = 2;
    public static final int ESCAPING = 4;

    public final int bits;

    public UsageFlags(int bits) {
        this.bits = bits;
    }

    public boolean isRead() {
        return (bits & READ) != 0;
    }

    public boolean isWritten() {
        return (bits & WRITTEN) != 0;
    }

    public boolean isEscaping() {
        return (bits & ESCAPING) != 0;
    }
}
