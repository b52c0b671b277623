package app.core;

/** The frozen list over an array, under the name the array-backed set uses; EMPTY holds nothing. */
public class ArrayFrozenList extends FrozenList {
    /**
     * One shared instance serves every use of EMPTY.
     */
    public static final ArrayFrozenList EMPTY = new ArrayFrozenList(new Object[0]);

    public ArrayFrozenList(Object[] elements) {
        super(elements);
    }
}
