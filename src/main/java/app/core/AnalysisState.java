package app.core;

/** The state a type analysis of class-file instructions runs in: the app it looks types up in. */
public class AnalysisState {
    /**
     * Null until it is assigned; nothing here sets it.
     */
    public AppContext appContext;
}
