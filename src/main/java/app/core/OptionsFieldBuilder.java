package app.core;

/** The field builder of a descriptor's options message. */
public class OptionsFieldBuilder<T, U, V> extends NestedFieldBuilder<T, U, V> {
    public OptionsFieldBuilder(T message, Object parent, boolean clean) {
        super(message, parent, clean);
    }

    /**
     * Overridden only to narrow the return type, so merges chain on this builder.
     */
    @Override
    public OptionsFieldBuilder<T, U, V> mergeFrom(T value) {
        super.mergeFrom(value);
        return this;
    }
}
