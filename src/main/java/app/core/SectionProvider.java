package app.core;

import java.util.List;

/**
 * Supplies segments, operators and annotations as three separate lists.
 */
public interface SectionProvider {
    List<Segment> getSegments();

    List<TypeAliasDescriptor> getOperators();

    List<AnnotationEntry> getAnnotations();
}
