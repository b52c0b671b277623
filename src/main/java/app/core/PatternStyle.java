/*
 * Settings of a "pattern" style element: nullable anti-alias and dither flags, an Android Matrix,
 * start and end points and colors, and a tag.
 */
package app.core;

import android.graphics.Matrix;

public class PatternStyle extends ContainerElement implements StyleDefinition {
    public Boolean antiAlias;
    public Boolean dither;
    public Matrix matrix;
    public DimensionValue startPoint;
    public DimensionValue startColor;
    public DimensionValue endColor;
    public DimensionValue endPoint;
    public String tag;

    @Override
    public String typeName() {
        return "pattern";
    }
}
