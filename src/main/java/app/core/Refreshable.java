package app.core;

public interface Refreshable {
    /**
     * Implementations decide what force changes; nothing here defines its effect.
     */
    void refresh(boolean force);
}
