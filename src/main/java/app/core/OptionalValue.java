/*
 * Holds an optional value in value2, which starts as null; isPresent is true only once a non-null
 * value is assigned.
 */
package app.core;

public final class OptionalValue extends TaskResult implements ValueHolder2 {
    public Object value2;

    public OptionalValue(Object element, ArchiveUtils builderBase$Slot) {
        super(element, null);
    }

    @Override
    public final Object getValue() {
        return this.value2;
    }

    @Override
    public final boolean isPresent() {
        return this.value2 != null;
    }

}
