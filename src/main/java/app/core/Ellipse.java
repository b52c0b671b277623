package app.core;

/** The SVG ellipse element: its centre and its two radii. */
public class Ellipse extends Shape {
    public DimensionValue cx;
    public DimensionValue cy;
    public DimensionValue rx;
    public DimensionValue ry;

    @Override
    public String typeName() {
        return "ellipse";
    }

    @Override
    public void setAttribute(String name, String value) throws XmlParseException {
        // Names other than these four are ignored. If parsing throws, the field keeps its old
        // value, because the assignment never runs.
        switch (name) {
            case "cx":
                cx = Parser2.parseLength(value);
                break;
            case "cy":
                cy = Parser2.parseLength(value);
                break;
            case "rx":
                rx = Parser2.parseLength(value);
                break;
            case "ry":
                ry = Parser2.parseLength(value);
                break;
        }
    }

    @Override
    public PathDefinition toPath(RenderContext context) {
        // The second argument picks the axis: the x values pass 0 and the y values pass 1.
        return outline(context.resolve(cx, 0), context.resolve(cy, 1), context.resolve(rx, 0), context.resolve(ry, 1));
    }

    /** An ellipse as two half arcs, starting at its rightmost point. */
    public static PathDefinition outline(float cx, float cy, float rx, float ry) {
        PathDefinition path = new PathDefinition();
        // SVG draws nothing for an arc whose end is its start, so the outline needs two half arcs.
        // For example, cx 10 and rx 4 go from 14 to 6 and back to 14.
        path.moveTo(cx + rx, cy);
        path.arcTo(rx, ry, 0, false, true, cx - rx, cy);
        path.arcTo(rx, ry, 0, false, true, cx + rx, cy);
        path.close();
        return path;
    }
}
