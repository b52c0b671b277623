package app.core;

import java.util.List;

/** An edge to a target made of elements. */
public class ElementEdge {
    public final NamedTarget target;
    public final List<Element> elements;

    /**
     * Stores the list as given; it is not copied.
     */
    public ElementEdge(NamedTarget target, List<Element> elements) {
        this.target = target;
        this.elements = elements;
    }
}
