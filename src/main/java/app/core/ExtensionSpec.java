package app.core;

/** An extension as handed to a registry: its field descriptor, scope kind and, for messages, default instance. */
public abstract class ExtensionSpec<T, U> {
    public int scopeKind;
    public BuildableType defaultInstance;

    /**
     * The field descriptor of this extension, as the registry receives it.
     */
    public abstract OperandValue getDescriptor();
}
