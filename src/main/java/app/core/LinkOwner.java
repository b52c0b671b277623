package app.core;

/** Owns chain links; a disabled owner's links are skipped. */
public class LinkOwner {
    /**
     * Owners start enabled.
     */
    public boolean enabled = true;
}
