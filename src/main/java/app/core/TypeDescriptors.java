package app.core;

import java.lang.annotation.Annotation;

/** Shared type descriptor values. */
public class TypeDescriptors {
    /** The marker that tags types looked up by descriptor. */
    public static final TypeMarker MARKER = new TypeMarker() {
        // Reports TypeMarker, so this instance acts as a TypeMarker annotation.
        @Override
        public Class<? extends Annotation> annotationType() {
            return TypeMarker.class;
        }
    };

    /** The type of a class, known by its descriptor (Lapp/core/BaseValue;). */
    public static AccessKind of(Class<?> type) {
        // Each call makes a new AccessKind; app.core.BaseValue gives "Lapp/core/BaseValue;".
        return new AccessKind(new AccessModeHandle("L" + type.getName().replace('.', '/') + ";"));
    }
}
