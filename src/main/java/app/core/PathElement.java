package app.core;

/** The SVG path element: its path data. */
public class PathElement extends Shape {
    public PathDefinition path;

    @Override
    public String typeName() {
        return "path";
    }

    @Override
    public void setAttribute(String name, String value) {
        // Only d is read; a later d replaces the path.
        if (name.equals("d")) {
            path = SvgParser.parsePath(value);
        }
    }

    @Override
    public PathDefinition toPath(RenderContext context) {
        // Null until a d attribute has been set.
        return path;
    }
}
