package app.core;

public class Toggles {
    /**
     * A compile-time constant: uses are inlined, so changing it needs its callers recompiled.
     */
    public static final boolean ENABLED = true;
}
