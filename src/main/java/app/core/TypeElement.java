package app.core;

public class TypeElement {
    /** The element standing for a value: the missing element when there is none. */
    public static TypeElement of(Object value) {
        // Null gives a new MissingElement on each call; any other value is wrapped.
        return value == null ? new MissingElement() : new ValueElement(value);
    }

    /** An element that carries the value it stands for. */
    public static final class ValueElement extends TypeElement {
        public final Object value;

        public ValueElement(Object value) {
            this.value = value;
        }
    }
}
