package app.core;

/** The SVG polyline element, or polygon where it is closed: its points as x, y pairs. */
public class Polyline extends Shape {
    public final boolean closed;
    public float[] points = new float[0];

    public Polyline(boolean closed) {
        this.closed = closed;
    }

    @Override
    public String typeName() {
        return closed ? "polygon" : "polyline";
    }

    @Override
    public void setAttribute(String name, String value) {
        if (name.equals("points")) {
            // Each points attribute replaces the previous list.
            points = SvgParser.parseNumbers(value);
        }
    }

    @Override
    public PathDefinition toPath(RenderContext context) {
        // For example, points 0,0 10,0 10,10 give moveTo(0,0), lineTo(10,0) and lineTo(10,10),
        // plus close for a polygon.
        PathDefinition path = new PathDefinition();
        // An odd last number has no partner and is dropped.
        for (int i = 0; i + 1 < points.length; i += 2) {
            if (i == 0) {
                path.moveTo(points[i], points[i + 1]);
            } else {
                path.lineTo(points[i], points[i + 1]);
            }
        }
        // With fewer than two numbers the path stays empty and is not closed.
        if (closed && !path.isEmpty()) {
            path.close();
        }
        return path;
    }
}
