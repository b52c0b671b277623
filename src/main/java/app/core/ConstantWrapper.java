package app.core;

public class ConstantWrapper {
    public final Object value;

    /**
     * value is stored as given; it may be null.
     */
    public ConstantWrapper(Object value) {
        this.value = value;
    }
}
