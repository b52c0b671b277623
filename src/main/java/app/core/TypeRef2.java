package app.core;

/**
 * An edge that refers to a type rather than a field or a call.
 */
public class TypeRef2 extends Edge {
}
