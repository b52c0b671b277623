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
    /** The flag of each key, for a set built by a FlagsBuilder. */
    public FlagMap values;

    public FlagSet() {
    }

    public FlagSet(FlagMap values) {
        this.values = values;
    }

    public boolean hasFlag(int flag) {
        return (this.flags & flag) != 0;
    }

    /** Whether bit 2 is set: the mark that passes on to what this set's owner flows into. */
    public boolean isMarked() {
        return hasFlag(2);
    }
}
