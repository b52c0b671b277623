package app.core;

import java.util.List;

/**
 * Supplies segments, operators and annotations as three separate lists, and takes new ones
 * through the add methods.
 */
public interface SectionProvider {
    List<Segment> getSegments();

    List<TypeAliasDescriptor> getOperators();

    List<AnnotationEntry> getAnnotations();

    SegmentSink addSegment(int flags, String name, int offset, int length);

    OperatorSink addOperator(int flags, String name);

    AnnotationSink addAnnotation(int flags, String name);
}
