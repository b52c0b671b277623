package app.core;

/** The rules of an analysis and the app they are checked against. */
public class Rules {
    /**
     * It has no initializer, so it is null until an app is set.
     */
    public AppContext app;
}
