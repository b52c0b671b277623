package app.core;

/** The flow used when an initializer needs no bound flow of its own. */
public final class DefaultInitializerInfo extends AbstractFlow {
    public static final DefaultInitializerInfo INSTANCE = new DefaultInitializerInfo();

    public DefaultInitializerInfo() {
        // This passes 0 to AbstractFlow; INSTANCE is the shared flow, although the constructor is
        // public.
        super(0);
    }
}
