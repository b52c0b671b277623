package app.core;

/** An array type descriptor: its element base type and number of dimensions. */
public class MapDescriptor {
    public final TypeDescriptor baseType;
    public final int dimensions;

    public MapDescriptor(TypeDescriptor baseType, int dimensions) {
        this.baseType = baseType;
        this.dimensions = dimensions;
    }
}
