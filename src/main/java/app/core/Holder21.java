package app.core;

/** Holds the app model whose type table names are looked up in. */
public class Holder21 {
    /**
     * Null until a caller assigns it; nothing here sets it.
     */
    public AppModel context;
}
