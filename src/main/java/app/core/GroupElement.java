package app.core;

/** The SVG g element. */
public class GroupElement extends ContainerElement {
    @Override
    public String typeName() {
        // The exact SVG tag name, in lower case.
        return "g";
    }
}
