package app.core;

/** Where the class hierarchy that resolution asks is kept; its holder's value is set once it is built. */
public class ResolverHost {
    public final HolderBase holder;

    /**
     * The holder itself is fixed; only its value changes, once the hierarchy is built.
     */
    public ResolverHost(HolderBase holder) {
        this.holder = holder;
    }
}
