package app.core;

import java.util.List;

/** A constant that is an array of constants (an annotation argument's array value). */
public class ArrayValue extends ConstantValue {
    public final List elements;

    public ArrayValue(List elements) {
        // The same list is given to the superclass and kept here.
        super(elements);
        this.elements = elements;
    }
}
