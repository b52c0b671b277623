package app.core;

/** An array type descriptor: its element base type and number of dimensions. */
public class MapDescriptor {
    public final TypeRef baseType;
    public final int dimensions;

    /**
     * Stored as given; dimensions is not checked to be positive.
     */
    public MapDescriptor(TypeRef baseType, int dimensions) {
        this.baseType = baseType;
        this.dimensions = dimensions;
    }
}
