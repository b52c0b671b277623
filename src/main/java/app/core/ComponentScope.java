package app.core;

public class ComponentScope {
    public final ComponentNode component;

    /**
     * The node is stored as passed and cannot be replaced afterwards.
     */
    public ComponentScope(ComponentNode component) {
        this.component = component;
    }
}
