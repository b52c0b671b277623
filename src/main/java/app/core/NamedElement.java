package app.core;

/** An element known by a simple name. */
public class NamedElement {
    /**
     * Not final: it may be set after the element is made, and is null until then.
     */
    public String name;

    public String getName() {
        return name;
    }
}
