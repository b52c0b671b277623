package app.core;

/** An object made by a factory: the input it came from, the transformer for its values, and its kind. */
public class CompositeObject {
    public final FactoryInput input;
    public final ValueTransformer transformer;
    public final int kind;

    /**
     * All three are fixed at construction; kind is not checked.
     */
    public CompositeObject(FactoryInput input, ValueTransformer transformer, int kind) {
        this.input = input;
        this.transformer = transformer;
        this.kind = kind;
    }
}
