/*
 * Plain mutable holder of four DimensionValue slots.
 */
package app.core;

public class FourNodes {
    public DimensionValue first;
    public DimensionValue fourth;
    public DimensionValue second;
    public DimensionValue third;

    /**
     * Arguments fill first, second, third and fourth in that order, not in the order the fields
     * are declared.
     */
    public FourNodes(DimensionValue dimensionValue, DimensionValue dimensionValue2, DimensionValue dimensionValue3, DimensionValue dimensionValue4) {
        this.first = dimensionValue;
        this.second = dimensionValue2;
        this.third = dimensionValue3;
        this.fourth = dimensionValue4;
    }
}
