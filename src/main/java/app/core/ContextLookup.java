package app.core;

/**
 * The context code is read in while the items it names are collected: the app's context, and the
 * mode (0: references are taken as they stand, with no lens applied).
 */
public class ContextLookup {
    public final Context4 context;
    /**
     * This class only stores mode; the readers of the field interpret it.
     */
    public final int mode;

    public ContextLookup(Context4 context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
