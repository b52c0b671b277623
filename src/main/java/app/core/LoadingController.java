package app.core;

/** Drives the loading view shown while a task runs. */
public class LoadingController {
    /**
     * Fixed at construction; the controller never swaps the view.
     */
    public final LoadingView loadingView;

    public LoadingController(LoadingView loadingView) {
        this.loadingView = loadingView;
    }
}
