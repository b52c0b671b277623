/*
 * Pairs a Class with the TypeDescriptor for the same type parameter T; both are fixed at
 * construction.
 */
package app.core;

public final class TypedClass<T> {
    public final Class<T> type;
    public final TypeDescriptor<T> typeInfo;

    public TypedClass(Class<T> type, TypeDescriptor<T> typeInfo) {
        this.type = type;
        this.typeInfo = typeInfo;
    }
}
