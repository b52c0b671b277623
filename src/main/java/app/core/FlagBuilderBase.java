package app.core;

/** Builds a set of access flags; subclasses set and clear its bits and return the builder. */
public class FlagBuilderBase {
    /**
     * Final, so every change goes to this one set.
     */
    public final AccessFlagSet flags;

    public FlagBuilderBase(AccessFlagSet flags) {
        this.flags = flags;
    }
}
