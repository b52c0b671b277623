package app.core;

/** The nodes that one node depends on. */
public class DependencyList {
    public final Node[] items;

    public DependencyList(Node[] items) {
        // The array is kept as given, not copied, so later changes to it show here.
        this.items = items;
    }
}
