package app.core;

/** The context handlers run in: the registry they resolve against. */
public class HandlerContext {
    /**
     * enabled is static and shared by every context, while each instance has its own registry.
     */
    public static boolean enabled;
    public Registry registry;
}
