package app.core;

/**
 * A query over two expressions, self and other; star marks the spread form.
 */
public abstract class BinaryQuery {
    public final Options3 self;
    public final Options3 other;
    public final boolean star;

    public BinaryQuery(Options3 self, Options3 other, boolean star) {
        this.self = self;
        this.other = other;
        this.star = star;
    }

    public abstract String describe();

    public abstract void accept(NodeHandler visitor);

    public abstract Options3 copyWith(Mutator mutator);
}
