package app.core;

/**
 * The annotation sets of a method's parameters, one per parameter. A list read from a dex file may
 * hold fewer sets than the method has parameters (javac leaves out synthetic leading ones); those
 * missing at the front have no annotations.
 */
public class ParameterAnnotationList {
    public final AnnotationSet[] values;
    /** How many leading parameters have no set in values. */
    public final int missing;

    public ParameterAnnotationList(AnnotationSet[] values) {
        this(values, 0);
    }

    public ParameterAnnotationList(AnnotationSet[] values, int missing) {
        this.values = values;
        this.missing = missing;
    }

    /** The same sets for a method of parameterCount parameters. */
    public ParameterAnnotationList withSize(int parameterCount) {
        // With 2 sets and 3 parameters, missing is 1: get(0) is empty and get(1) is values[0].
        int missing = parameterCount - values.length;
        // When the parameters are no more than the sets, or the count already fits, this list is
        // returned unchanged.
        if (missing <= 0 || missing == this.missing) {
            return this;
        }
        return new ParameterAnnotationList(values, missing);
    }

    public int size() {
        return values.length + missing;
    }

    /** The annotations of the parameter at index (the empty set for a missing one). */
    public AnnotationSet get(int index) {
        // An index at or past size() throws ArrayIndexOutOfBoundsException.
        return index < missing ? AnnotationSet.EMPTY : values[index - missing];
    }
}
