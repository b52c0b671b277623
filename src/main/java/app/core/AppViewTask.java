package app.core;

/** Work on the program view, with the logger its probes report to. */
public class AppViewTask {
    /**
     * Both are fixed at construction, and neither is checked for null.
     */
    public final AppView appView;
    public final ProbeLogger prober;

    public AppViewTask(AppView appView, ProbeLogger prober) {
        this.appView = appView;
        this.prober = prober;
    }
}
