package app.core;

/** What a rewriter's lookup of an invoked method gives: the method it maps to (value) and the invoke type it takes. */
public class ScanResult extends Output {
    public InvokeType type;

    public ScanResult(Object value, InvokeType type) {
        // value is inherited from Output and holds the mapped method.
        this.value = value;
        this.type = type;
    }
}
