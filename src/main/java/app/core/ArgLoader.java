package app.core;

/** Loads the arguments of the call being rewritten, starting at the given argument index. */
public class ArgLoader {
    public final ActionContext context;
    /**
     * Arguments before start are not loaded; 0 starts at the first argument.
     */
    public final int start;

    public ArgLoader(ActionContext context, int start) {
        this.context = context;
        this.start = start;
    }
}
