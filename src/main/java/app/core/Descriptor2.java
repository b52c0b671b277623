/*
 * Declares resolution to a TypeRegistry, plus a label and an emptiness check.
 */
package app.core;

public interface Descriptor2 {
    TypeRegistry resolve(MethodSpec serializer, Logger2 session);

    String getLabel();

    boolean isEmpty();
}
