package app.core;

/** A use of a variable found in a view's state: what it names and how it uses it. */
public class ViewStateCheck {
    public final Object target;
    public final UsageFlags flags;

    /**
     * Both fields are stored as given, without checks.
     */
    public ViewStateCheck(Object target, UsageFlags flags) {
        this.target = target;
        this.flags = flags;
    }
}
