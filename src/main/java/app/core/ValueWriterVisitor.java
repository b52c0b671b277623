package app.core;

/** A visitor that encodes values into its target, a holder of the data sink written to. */
public class ValueWriterVisitor implements Visitor {
    /**
     * Kept as given; its type is not checked here.
     */
    public final Object target;

    public ValueWriterVisitor(Object target) {
        this.target = target;
    }
}
