package app.core;

/**
 * Receives the announcement data once it has been fetched; each subclass shows its own part.
 */
public abstract class BaseAnnouncementHandler {
    /**
     * Called once the data has been fetched; how data is read is left to each subclass.
     */
    public abstract void accept(Object data);
}
