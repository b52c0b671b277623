package app.core;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;

public final class TypeHelpers {
    /**
     * Private constructor: only static methods.
     */
    private TypeHelpers() {
    }

    /** The class that a type erases to; type variables erase to Object. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class<?>) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        } else if (type instanceof GenericArrayType) {
            Type component = ((GenericArrayType) type).getGenericComponentType();
            // A zero-length array is made only for its class, so List<String>[] gives
            // List[].class.
            return Array.newInstance(getRawType(component), 0).getClass();
        } else if (type instanceof TypeVariable) {
            // Bounds are ignored: T extends Number still gives Object.
            return Object.class;
        } else if (type instanceof WildcardType) {
            // Only the first upper bound is used. "?" and "? super T" have Object as upper bound.
            return getRawType(((WildcardType) type).getUpperBounds()[0]);
        }
        // Null also ends here, and the message then says "null".
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type " + (type == null ? "null" : type.getClass().getName()));
    }
}
