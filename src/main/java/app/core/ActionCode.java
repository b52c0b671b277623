package app.core;

import java.util.function.Consumer;

/** Kind 0 disables the third step of the builder it is given. */
public final class ActionCode implements Consumer {
    public static final ActionCode PAGE_HANDLE = new ActionCode(0);
    /** The code that a table cell's value is stored under. */
    public static final ActionCode VALUE = new ActionCode(1);
    public final int kind;

    public ActionCode(int kind) {
        this.kind = kind;
    }

    /**
     * item must be a ChainBuilder2, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object item) {
        ((ChainBuilder2) item).disableThird();
    }
}
