package app.core;

/** The visit step for the vararg element type of a parameter visitor. */
public class HandlerCheck extends NodeCheck {
    /**
     * Passes target and kind on to NodeCheck unchanged.
     */
    public HandlerCheck(ChainedNode target, int kind) {
        super(target, kind);
    }
}
