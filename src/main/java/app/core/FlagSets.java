package app.core;

/** Shared flag sets. */
public class FlagSets {
    /** No flags set. */
    public static final FlagSet DEFAULT = FlagSet.EMPTY;
}
