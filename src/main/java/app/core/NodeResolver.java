package app.core;

/** Sets a finished value parameter as the setter parameter of the property being built. */
public class NodeResolver implements Transformer5 {
    public final TypeBuilder owner;

    public NodeResolver(TypeBuilder owner) {
        this.owner = owner;
    }

    @Override
    public Object invoke(Object parameter) {
        ProtoFactory.Builder builder = owner.builder;
        // Marks the setter parameter as present in the builder's presence bits.
        builder.presence |= 1024;
        builder.setterValueParameter = (ChainedNodeImpl.Parameter) parameter;
        // Returns null; the only effect is on the builder.
        return null;
    }
}
