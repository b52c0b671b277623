package app.core;

/**
 * Path data sink interface for building vector paths
 */
public interface PathSink {
    void moveTo(float x, float y);
    void lineTo(float x, float y);
    void quadTo(float x1, float y1, float x2, float y2);
    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3);
    /**
     * Radii, x-axis rotation in the units the sink expects, the large-arc and sweep flags, then
     * the end offset.
     */
    void arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float dx, float dy);
    void close();
}
