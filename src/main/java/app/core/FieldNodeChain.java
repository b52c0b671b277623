package app.core;

/**
 * Gives the chain a FieldNode's children are collected into, by kind: 13 the chain of a left
 * child (ParentChain.getParent), 14 the chain of a right child (ParentChain.copy).
 */
public final class FieldNodeChain implements ChainSupplier {
    public final ParentChain chain;
    public final int kind;

    public FieldNodeChain(ParentChain chain, int kind) {
        this.chain = chain;
        this.kind = kind;
    }

    @Override
    public ParentChain get() {
        // Only kinds 13 and 14 work. Any other kind is accepted at construction and throws only
        // when get is called.
        switch (this.kind) {
            case 13:
                return this.chain.getParent();
            case 14:
                return this.chain.copy();
            default:
                throw new IllegalStateException("kind " + this.kind);
        }
    }
}
