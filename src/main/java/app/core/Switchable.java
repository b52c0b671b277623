package app.core;

/**
 * Something that can be switched off; it starts enabled.
 */
public class Switchable {
    /**
     * A plain, non-volatile field: another thread may not see a change without outside
     * synchronization.
     */
    public boolean enabled = true;
}
