package app.core;

/** The type of a value that is an object reference. */
public class ObjectValueType extends ObjectType {
}
