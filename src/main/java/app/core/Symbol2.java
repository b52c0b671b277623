package app.core;

/** A variable as a lookup finds it; state gathers how the code uses it. */
public class Symbol2 {
    /**
     * Final, so every use is recorded into this one object.
     */
    public final AccessUsage state = new AccessUsage();
}
