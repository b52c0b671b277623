package app.core;

/** An element of a dependency graph that points at its target element. */
public class TargetNode extends DependencyElement {
    public DependencyElement target;

    public DependencyElement getTarget() {
        return target;
    }
}
