package app.core;

/** A signature key made from one object: two signatures are equal when their objects are. */
public final class FrameSignature implements Key {
    public final Object value;

    /**
     * The value must not be null: equals and hashCode both call its methods directly.
     */
    public FrameSignature(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FrameSignature && value.equals(((FrameSignature) o).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "FrameSignature{value=" + value + "}";
    }
}
