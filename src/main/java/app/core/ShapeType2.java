package app.core;

/** The shape a value has at a node; special shapes are treated apart by the flow analysis. */
public class ShapeType2 {
    /**
     * PRIMARY and SECONDARY hold equal fields. Since equals is not overridden, only identity tells
     * them apart.
     */
    public static final ShapeType2 PRIMARY = new ShapeType2(null, null, null);
    public static final ShapeType2 SECONDARY = new ShapeType2(null, null, null);

    public final Object first;
    public final Object second;
    public final Object third;

    public ShapeType2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public boolean isSpecial() {
        // Always false here; only a subclass that overrides this can be special.
        return false;
    }
}
