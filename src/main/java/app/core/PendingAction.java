package app.core;

/** Work held back until its turn comes. */
public interface PendingAction {
    void execute();
}
