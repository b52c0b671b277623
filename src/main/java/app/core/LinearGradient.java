package app.core;

/**
 * SVG linearGradient element model
 */
public class LinearGradient extends GradientBase {
    public DimensionValue startPoint;
    public DimensionValue endPoint;
    public DimensionValue startHandle;
    public DimensionValue endHandle;
    
    @Override
    public String getTagName() {
        // Tag name used for this element in SVG markup.
        return "linearGradient";
    }
}
