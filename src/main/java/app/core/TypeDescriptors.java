package app.core;

import java.lang.annotation.Annotation;

/** Shared type descriptor values. */
public class TypeDescriptors {
    /** The marker that tags types looked up by descriptor. */
    public static final TypeMarker MARKER = new TypeMarker() {
        @Override
        public Class<? extends Annotation> annotationType() {
            return TypeMarker.class;
        }
    };
}
