package app.core;

/**
 * Holds no state; the source passed in is not kept.
 */
public class Wrapper extends Adapter {
    public Wrapper(AdapterSource source) {}
}
