package app.core;

import java.util.Objects;
import java.util.function.Predicate;

/** Filters over the annotation patterns of a keep statement. */
public class AnnotationFilters {
    /** Keeps the patterns that are set; an unset (null) pattern is dropped. */
    public static final Predicate ACTIVE = Objects::nonNull;
}
