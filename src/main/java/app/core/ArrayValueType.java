package app.core;

/** The type of a value that is an array reference. */
public class ArrayValueType extends ValueType {
}
