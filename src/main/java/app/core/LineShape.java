package app.core;

/** The SVG line element: its two end points. */
public class LineShape extends Shape {
    public DimensionValue x1;
    public DimensionValue y1;
    public DimensionValue x2;
    public DimensionValue y2;

    @Override
    public String typeName() {
        return "line";
    }

    @Override
    public void setAttribute(String name, String value) throws XmlParseException {
        // Unknown attribute names are ignored. An unset coordinate stays null and goes to resolve
        // as is.
        switch (name) {
            case "x1":
                x1 = Parser2.parseLength(value);
                break;
            case "y1":
                y1 = Parser2.parseLength(value);
                break;
            case "x2":
                x2 = Parser2.parseLength(value);
                break;
            case "y2":
                y2 = Parser2.parseLength(value);
                break;
        }
    }

    @Override
    public PathDefinition toPath(RenderContext context) {
        PathDefinition path = new PathDefinition();
        // x values resolve with 0 and y values with 1; keep each coordinate with its axis.
        path.moveTo(context.resolve(x1, 0), context.resolve(y1, 1));
        path.lineTo(context.resolve(x2, 0), context.resolve(y2, 1));
        return path;
    }
}
