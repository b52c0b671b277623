package app.core;

/** The program being compiled as the passes see it: what is known about it, and the options. */
public class AppView {
    public AppInfo appInfo;
    public AppOptions options;
    /** The app's context, with the item factories that synthesized items are made with. */
    public AppContext application;

    public AppOptions options() {
        return options;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    /** This view, seen as one whose info has the class hierarchy. */
    public AppView withClassHierarchy() {
        // Returns the same view without checking appInfo; test appInfo.hasClassHierarchy() before
        // relying on it.
        return this;
    }
}
