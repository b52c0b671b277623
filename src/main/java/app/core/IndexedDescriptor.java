package app.core;

/**
 * The classification of a method that only checks one argument for null (as Kotlin's
 * checkNotNull does): index is that argument's position among the arguments.
 */
public class IndexedDescriptor extends MethodClassification {
    /**
     * The position of the checked argument; no other argument is described.
     */
    public final int index;

    public IndexedDescriptor(int index) {
        this.index = index;
    }
}
