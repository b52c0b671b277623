package app.core;

/**
 * The plain type reference made by the value factory.
 */
public class TypeRefImpl extends TypeRef {
}
