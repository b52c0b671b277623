package app.core;

/** Makes the classpath marker interfaces of emulated interfaces in the app of its context. */
public class MarkerInterfaceHelper {
    /**
     * The only state is the context, fixed at construction.
     */
    public final ActionContext context;

    public MarkerInterfaceHelper(ActionContext context) {
        this.context = context;
    }
}
