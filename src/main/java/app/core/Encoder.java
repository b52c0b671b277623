package app.core;

import java.nio.ShortBuffer;

/** Writes one encoded entry: a tag, its target(s) and a trailing suffix (or a shape for several targets). */
public abstract class Encoder {
    public final int tag;
    public int suffix;
    public Shape shape;
    public final Object target;

    public Encoder(int tag, int suffix, FieldRef target) {
        this.tag = tag;
        this.suffix = suffix;
        this.target = target;
    }

    public Encoder(int tag, Shape shape, FieldRef[] targets) {
        this.tag = tag;
        this.shape = shape;
        this.target = targets;
    }

    public abstract FieldRef getOwner();

    public abstract void visitEncode(Writer writer, Visitor visitor, Flags flags, Node node);

    public abstract void writeTo(Rewriter source, Rewriter destination, OutputContext context, Node node, Flags flags, ShortBuffer buffer);
}
