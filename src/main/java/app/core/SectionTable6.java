package app.core;

/**
 * The array is null until assigned.
 */
public class SectionTable6 {
    /** The section that the index operands of field instructions point into. */
    public Object[] annotationSets;
}
