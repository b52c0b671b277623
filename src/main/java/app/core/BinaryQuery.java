package app.core;

/**
 * A query over two expressions, self and other; star marks the spread form, optional the safe form.
 */
public abstract class BinaryQuery extends Options3 {
    public final Options3 self;
    public final Options3 other;
    public boolean star;
    public boolean optional;
    public Object tag;
    public int mode;
    public int index;
    /** Node metadata, carried over to copies. */
    public java.util.Map<Object, Object> meta;
    /**
     * -1 means no position was set.
     */
    public int line = -1;
    public int column = -1;

    public BinaryQuery(Options3 self, Options3 other, boolean optional) {
        this.self = self;
        this.other = other;
        this.optional = optional;
    }

    public abstract String describe();

    public abstract void accept(NodeHandler visitor);

    public abstract Options3 copyWith(Mutator mutator);

    @Override
    public Options3 transform(ExprTransformer transformer) {
        // copyWith builds the new node, with each child run through the transformer.
        return copyWith(transformer::transform);
    }

    public void inheritFrom(BinaryQuery source) {
        // Copies only the position; meta is taken over separately by inheritMeta.
        this.line = source.line;
        this.column = source.column;
    }

    public void inheritMeta(BinaryQuery source) {
        // A source without meta leaves this node's meta as it is.
        if (source.meta != null) {
            // A new map, so later changes to one node's meta do not reach the other.
            this.meta = new java.util.HashMap<>(source.meta);
        }
    }
}
