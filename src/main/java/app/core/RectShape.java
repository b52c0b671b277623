package app.core;

/**
 * Shape named "rect", holding six dimension values.
 */
public class RectShape extends Shape {
    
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
}
