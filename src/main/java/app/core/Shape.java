package app.core;

/** A shape of an SVG document, drawn as a path with its paint; each kind names itself. */
public abstract class Shape extends ItemRef {
    /**
     * Each shape gets its own style object, made together with the shape.
     */
    public final StyleSpec style = new StyleSpec();

    public abstract String typeName();

    /** Takes an attribute of the shape's geometry; others are left alone. */
    public abstract void setAttribute(String name, String value) throws XmlParseException;

    /** The outline in user units; null where there is none. */
    public abstract PathDefinition toPath(RenderContext context);

    @Override
    public String describe() {
        // With typeName "rect" and name "a" this gives "rect #a"; without a name, just "rect".
        return typeName() + (name != null ? " #" + name : "");
    }
}
