/*
 * Pairs a converter with its source and target classes, so callers can test whether this entry
 * handles a requested conversion before using it.
 */
package app.core;

public final class ConverterEntry<Z, R> {
    public final Class<Z> sourceType;
    public final Class<R> targetType;
    public final Converter<Z, R> converter;

    public ConverterEntry(Class<Z> source, Class<R> target, Converter<Z, R> convert) {
        this.sourceType = source;
        this.targetType = target;
        this.converter = convert;
    }

    /**
     * The source side matches subtypes and the target side matches supertypes: a Number-to-Integer
     * entry accepts (Long, Object) but not (Object, Integer).
     */
    public boolean accepts(Class<?> classA, Class<?> classB) {
        return this.sourceType.isAssignableFrom(classA) && classB.isAssignableFrom(this.targetType);
    }
}
