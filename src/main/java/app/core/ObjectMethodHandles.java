/*
 * Holds four method references on the object class, the constructor, equals, hashCode and
 * toString, resolved once from the given Attributes2 when the holder is constructed.
 */
package app.core;

public final class ObjectMethodHandles {

    public final Object constructorHandle;

    public final Object equalsHandle;

    public final Object hashCodeHandle;

    public final Object toStringHandle;

    public ObjectMethodHandles(Attributes2 attributes) {
        // Each proto call lists the return type first and then any parameter types, as the equals
        // entry with a boolean result and one object parameter shows.
        this.constructorHandle = attributes.methodRef(attributes.objectClass, attributes.proto(attributes.voidType), "<init>");
        this.equalsHandle = attributes.methodRef(attributes.objectClass, attributes.proto(attributes.booleanType, attributes.objectType), "equals");
        this.hashCodeHandle = attributes.methodRef(attributes.objectClass, attributes.proto(attributes.intType), "hashCode");
        this.toStringHandle = attributes.methodRef(attributes.objectClass, attributes.proto(attributes.stringType), "toString");
    }
}
