package app.core;

/**
 * Four independent booleans, all false on creation, and a word of flag bits with the bits added
 * to it later.
 */
public class FlagSet {
    public static final FlagSet EMPTY = new FlagSet();

    public int flags;
    public int addedFlags;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;

    public boolean hasFlag(int flag) {
        return (this.flags & flag) != 0;
    }
}
