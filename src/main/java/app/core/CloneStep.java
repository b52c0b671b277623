package app.core;

/** A step kept with a copied class, selected by kind, with the values it captured. */
public class CloneStep {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * What first and second hold depends on kind.
     */
    public CloneStep(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
