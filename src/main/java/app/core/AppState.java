package app.core;

/** State the whole app shares. */
public final class AppState {
    /**
     * Takes ActivityTracker.instance as it is when AppState is first loaded. The field stays
     * public and reassignable.
     */
    public static ActivityTracker activityTracker = ActivityTracker.instance;

    private AppState() {
    }
}
