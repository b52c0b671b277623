package app.core;

/** Draws paths; arcTo turns an elliptical arc (SVG form) into cubic curves for a sink. */
public class PathRenderer {
    /**
     * Sends the arc from (lastX, lastY) to (x, y) as cubic curves of at most 90 degrees each. Radii
     * too small to reach the end point are scaled up; a zero radius gives a straight line.
     */
    public static void arcTo(float lastX, float lastY, float rx, float ry, float angle, boolean largeArc, boolean sweep, float x, float y, PathSink sink) {
        // An arc that ends where it starts draws nothing.
        if (lastX == x && lastY == y) {
            return;
        }
        // A zero radius gives a straight line to the end point.
        if (rx == 0 || ry == 0) {
            sink.lineTo(x, y);
            return;
        }
        // Negative radii count as their absolute values.
        double rX = Math.abs(rx);
        double rY = Math.abs(ry);
        // The rotation is in degrees and is taken modulo 360 before conversion.
        double rad = Math.toRadians(angle % 360.0);
        double cos = Math.cos(rad);
        double sin = Math.sin(rad);
        double dx2 = (lastX - x) / 2.0;
        double dy2 = (lastY - y) / 2.0;
        // Half the chord, rotated into the ellipse's own axes, gives (x1, y1).
        double x1 = cos * dx2 + sin * dy2;
        double y1 = -sin * dx2 + cos * dy2;
        // Above 1, the radii cannot span the chord. Scaling by sqrt(check) makes them just fit;
        // for example, rx = ry = 1 across a chord of 4 gives check 4 and scale 2. The small
        // margins keep rounding from leaving them short.
        double check = (x1 * x1) / (rX * rX) + (y1 * y1) / (rY * rY);
        if (check > 0.99999) {
            double scale = Math.sqrt(check) * 1.00001;
            rX *= scale;
            rY *= scale;
        }
        double rxSq = rX * rX;
        double rySq = rY * rY;
        // The denominator is zero only when x1 = y1 = 0, which the equal-points check above rules
        // out.
        double sq = (rxSq * rySq - rxSq * y1 * y1 - rySq * x1 * x1) / (rxSq * y1 * y1 + rySq * x1 * x1);
        // The sign picks one of the two possible centres; the centre changes sides when largeArc
        // equals sweep.
        double coef = (largeArc == sweep ? -1 : 1) * Math.sqrt(Math.max(sq, 0));
        double cx1 = coef * (rX * y1 / rY);
        double cy1 = coef * -(rY * x1 / rX);
        // Rotated back into place and moved from the chord's midpoint to give the centre.
        double cx = (lastX + x) / 2.0 + (cos * cx1 - sin * cy1);
        double cy = (lastY + y) / 2.0 + (sin * cx1 + cos * cy1);
        double ux = (x1 - cx1) / rX;
        double uy = (y1 - cy1) / rY;
        double vx = (-x1 - cx1) / rX;
        double vy = (-y1 - cy1) / rY;
        double start = Math.atan2(uy, ux);
        double extent = Math.atan2(ux * vy - uy * vx, ux * vx + uy * vy);
        // Sweep sets the direction: false needs a negative extent and true a positive one.
        if (!sweep && extent > 0) {
            extent -= 2 * Math.PI;
        } else if (sweep && extent < 0) {
            extent += 2 * Math.PI;
        }
        // Each curve covers at most 90 degrees; for example, an extent of 200 degrees gives 3
        // segments of about 66.7.
        int segments = Math.max(1, (int) Math.ceil(Math.abs(extent) * 2.0 / Math.PI));
        double step = extent / segments;
        // The control distance for a circular arc of angle step is 4/3 tan(step/4), written here
        // with step/2.
        double control = 4.0 / 3.0 * Math.sin(step / 2.0) / (1.0 + Math.cos(step / 2.0));
        float[] p = new float[6];
        for (int i = 0; i < segments; i++) {
            double a = start + i * step;
            double b = a + step;
            double[] unit = {Math.cos(a) - control * Math.sin(a), Math.sin(a) + control * Math.cos(a),
                    Math.cos(b) + control * Math.sin(b), Math.sin(b) - control * Math.cos(b), Math.cos(b), Math.sin(b)};
            // Unit circle to ellipse: scale by the radii, rotate, then move to the centre.
            for (int j = 0; j < 6; j += 2) {
                double px = unit[j] * rX;
                double py = unit[j + 1] * rY;
                p[j] = (float) (cx + cos * px - sin * py);
                p[j + 1] = (float) (cy + sin * px + cos * py);
            }
            // The last curve ends exactly on (x, y), so rounding in the computed end leaves no
            // gap.
            if (i == segments - 1) {
                p[4] = x;
                p[5] = y;
            }
            // (lastX, lastY) is taken as the sink's current point; no moveTo is sent.
            sink.cubicTo(p[0], p[1], p[2], p[3], p[4], p[5]);
        }
    }
}
