/*
 * Stores rect attributes parsed as lengths and turns them into a closed path of four straight
 * edges joined by corner arcs. setAttribute fills one field per recognised name and ignores other
 * names. toPath resolves each field through the RenderContext, then traces the top edge to the
 * right, the right side down, the bottom to the left and the left side up.
 */
package app.core;

/**
 * Shape named "rect", holding six dimension values.
 * They are x, y, width, height and the corner radii rx and ry.
 */
public class RectShape extends Shape {
    
    /**
     * Fields map in order to x, y, width, height, rx and ry, and any of them stays null until its
     * attribute is set.
     */
    public DimensionValue pointA;
    public DimensionValue pointB;
    public DimensionValue pointC;
    public DimensionValue pointD;
    public DimensionValue pointE;
    public DimensionValue pointF;

    @Override
    public String typeName() {
        return "rect";
    }

    @Override
    public void setAttribute(String name, String value) throws XmlParseException {
        switch (name) {
            case "x":
                pointA = Parser2.parseLength(value);
                break;
            case "y":
                pointB = Parser2.parseLength(value);
                break;
            case "width":
                pointC = Parser2.parseLength(value);
                break;
            case "height":
                pointD = Parser2.parseLength(value);
                break;
            case "rx":
                pointE = Parser2.parseLength(value);
                break;
            case "ry":
                pointF = Parser2.parseLength(value);
                break;
        }
    }

    @Override
    public PathDefinition toPath(RenderContext context) {
        // x-direction values (x, width, rx) pass 0, and y-direction values (y, height, ry) pass 1.
        float x = context.resolve(pointA, 0);
        float y = context.resolve(pointB, 1);
        float width = context.resolve(pointC, 0);
        float height = context.resolve(pointD, 1);
        // A corner radius given alone serves for both; neither is more than half its side.
        float rx = pointE != null ? context.resolve(pointE, 0) : context.resolve(pointF, 1);
        float ry = pointF != null ? context.resolve(pointF, 1) : rx;
        // Example: width 10 with rx 8 clamps rx to 5, so the top and bottom lines shrink to zero
        // length.
        rx = Math.min(rx, width / 2);
        ry = Math.min(ry, height / 2);
        PathDefinition path = new PathDefinition();
        // The path starts past the top-left radius so that the last arc closes back onto this
        // point.
        path.moveTo(x + rx, y);
        path.lineTo(x + width - rx, y);
        // Each corner arc uses the same radii and flags and ends exactly where the next edge
        // begins.
        path.arcTo(rx, ry, 0, false, true, x + width, y + ry);
        path.lineTo(x + width, y + height - ry);
        path.arcTo(rx, ry, 0, false, true, x + width - rx, y + height);
        path.lineTo(x + rx, y + height);
        path.arcTo(rx, ry, 0, false, true, x, y + height - ry);
        path.lineTo(x, y + ry);
        path.arcTo(rx, ry, 0, false, true, x + rx, y);
        path.close();
        return path;
    }
}
