package app.core;

/** Something that is switched on and off with a lifecycle. */
public interface LifecycleCallbacks {
    /**
     * register pairs with unregister; release comes once the owner is gone.
     */
    void register();

    void unregister();

    /** Frees what register kept, once the owner is gone. */
    void release();
}
