package app.core;

/**
 * Value adapter for AdaptedValue with no members of its own.
 */
public class TypeAdapter3 implements ValueAdapter<AdaptedValue> {

}
