package app.core;

/** Told when a tracked node's work has completed; does nothing unless overridden. */
public class TrackerListener {
    /**
     * The empty body lets a listener be made without handling completion.
     */
    public void onCompleted(DependencyNode node) {
    }
}
