/*
 * Builds an android.graphics.Path by acting as the PathSink that a PathDefinition replays its
 * commands into from the constructor. Every drawing command except close records its end point in
 * lastX and lastY. arcTo then passes that point to PathRenderer.arcTo as the arc's start.
 */
package app.core;

import android.graphics.Path;

public class PathBuilder implements PathSink {
    public float lastX;
    public float lastY;
    public Path path = new Path();

    public PathBuilder(PathRenderer renderer, PathDefinition definition) {
        // With a null definition, the builder keeps an empty Path.
        if (definition == null) {
            return;
        }
        definition.enumeratePath(this);
    }

    @Override
    public void moveTo(float x, float y) {
        this.path.moveTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }

    @Override
    public void cubicTo(float x1, float y1, float x2, float y2, float endX, float endY) {
        this.path.cubicTo(x1, y1, x2, y2, endX, endY);
        this.lastX = endX;
        this.lastY = endY;
    }

    @Override
    public void arcTo(float rx, float ry, float rotation, boolean largeArc, boolean sweep, float endX, float endY) {
        // PathRenderer.arcTo receives the start point and this builder as its sink. The end point
        // is recorded only after it returns.
        PathRenderer.arcTo(this.lastX, this.lastY, rx, ry, rotation, largeArc, sweep, endX, endY, this);
        this.lastX = endX;
        this.lastY = endY;
    }

    @Override
    public void close() {
        this.path.close();
    }

    @Override
    public void quadTo(float x1, float y1, float endX, float endY) {
        this.path.quadTo(x1, y1, endX, endY);
        this.lastX = endX;
        this.lastY = endY;
    }

    @Override
    public void lineTo(float x, float y) {
        this.path.lineTo(x, y);
        this.lastX = x;
        this.lastY = y;
    }
}
