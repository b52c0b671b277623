package app.core;

/**
 * The comparison of a conditional branch.
 */
public enum IfType {
    EQ,
    NE;

    /** Whether the branch is taken for a comparison result of this sign. */
    public boolean holds(int signum) {
        // EQ holds only for 0, while NE holds for any nonzero sign, such as -1 or 1.
        return this == EQ ? signum == 0 : signum != 0;
    }
}
