/*
 * Maps a TypeRef to the AccessKind held by an Attributes2 context. A null type maps to void, a
 * primitive maps by its descriptor letter, an array maps by resolving its base type and wrapping
 * it, and a class type goes to a caller-given function.
 */
package app.core;

import java.util.Comparator;
import java.util.function.Function;

public abstract class FieldTypeResolver {
    public static final Comparator COMPARATOR = Comparators.DEFAULT_ORDER;

    public static AccessKind resolveFieldType(Attributes2 ctx, Function resolver, TypeRef fieldType) {
        // A missing type stands for void instead of raising an error.
        if (fieldType == null) {
            return ctx.voidType;
        }
        if (fieldType.isPrimitive()) {
            PrimitiveDescriptor foxType = fieldType.asPrimitive();
            // Only the first descriptor character is read; for example, "J" gives longType, and
            // any letter outside the eight listed throws UnsupportedException.
            switch (foxType.descriptor().charAt(0)) {
                case 'B' :
                    return ctx.byteType;
                case 'S' :
                    return ctx.shortType;
                case 'I' :
                    return ctx.intType;
                case 'J' :
                    return ctx.longType;
                case 'F' :
                    return ctx.floatType;
                case 'D' :
                    return ctx.doubleType;
                case 'Z' :
                    return ctx.booleanType;
                case 'C' :
                    return ctx.charType;
                default :
                    throw new UnsupportedException(ReportFormat.concatPair("Invalid primitive descriptor: ", foxType.descriptor()));
            }
        } else if (fieldType.isArray()) {
            MapDescriptor fieldTypeIdx2 = fieldType.asArray();
            TypeRef valueType = fieldTypeIdx2.baseType;
            // The base type is resolved recursively and then wrapped once with all of its
            // dimensions; for example, an int base with 2 dimensions gives a two-dimensional int
            // array.
            return ctx.createArrayType(fieldTypeIdx2.dimensions, resolveFieldType(ctx, resolver, valueType));
        } else {
            // Class types are left to the resolver, whose result must be an AccessKind or the cast
            // throws.
            return (AccessKind) resolver.apply(fieldType.asClass());
        }
    }
}
