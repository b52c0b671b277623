package app.core;

/** A binding of a call to the target it resolves to; target stays null until it is bound. */
public class BindingBase {
    public Object call;
    /**
     * Null until bound; isResolved tests it.
     */
    public BindingTarget target;
}
