package app.core;

/** Whether keyed items can be made; read only so that this class is loaded first. */
public final class ItemSupport {
    private ItemSupport() {
    }

    /**
     * Public and mutable; it is true when the class loads.
     */
    public static boolean available = true;
}
