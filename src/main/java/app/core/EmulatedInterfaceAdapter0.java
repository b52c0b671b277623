package app.core;

/** Makes the dispatch code of emulated interface methods; delegate is the app the code is for. */
public class EmulatedInterfaceAdapter0 {
    /**
     * Null until it is assigned.
     */
    public ActionContext delegate;
}
