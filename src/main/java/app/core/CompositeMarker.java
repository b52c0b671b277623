package app.core;

import java.lang.annotation.Annotation;

/**
 * Combines three marker interfaces; as an annotation it answers TypeMarker.
 */
public final class CompositeMarker implements TypeMarker, TagMarker, Marker {
    @Override
    public Class<? extends Annotation> annotationType() {
        return TypeMarker.class;
    }
}
