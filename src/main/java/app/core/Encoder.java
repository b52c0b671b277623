package app.core;

import java.nio.ShortBuffer;

/** Writes one encoded entry: a tag, its target(s) and a trailing suffix (or a shape for several targets). */
public abstract class Encoder {
    public final int tag;
    public int suffix;
    public Shape shape;
    /**
     * Either a single Symbol, an array of Symbols (several targets) or null, depending on the
     * constructor used.
     */
    public final Object target;
    /** Whether fields this encoder writes are kept when empty. */
    public SizeOptions options = SizeOptions.DEFAULT;

    /** An instruction without operands. */
    public Encoder() {
        // Operandless: tag 0, suffix 0, no shape and no target.
        this.tag = 0;
        this.target = null;
    }

    public Encoder(Shape shape) {
        this.tag = 0;
        this.shape = shape;
        this.target = null;
    }

    public Encoder(int tag, int suffix, Symbol target) {
        this.tag = tag;
        this.suffix = suffix;
        this.target = target;
    }

    public Encoder(int tag, Shape shape, Symbol[] targets) {
        this.tag = tag;
        this.shape = shape;
        this.target = targets;
    }

    /** The encoded size of the values of field number tag: each value with its tag; a group between a start and an end tag. */
    public static int computeSize(int tag, ValueList values) {
        // Each value costs its own tag. Varints (longValues) are sized per value. intValues are a
        // fixed 4 bytes and wideValues a fixed 8. Example: field 1 (a 1-byte tag) with two int
        // values gives 2 * (1 + 4) = 10.
        int tagSize = CodedStream.computeTagSize(tag);
        int size = 0;
        if (values.longValues != null) {
            for (Long v : values.longValues) {
                size += tagSize + CodedStream.computeUInt64SizeNoTag(v);
            }
        }
        if (values.intValues != null) {
            size += values.intValues.size() * (tagSize + 4);
        }
        if (values.wideValues != null) {
            size += values.wideValues.size() * (tagSize + 8);
        }
        if (values.inputValues != null) {
            for (CodedInput3 v : values.inputValues) {
                size += tagSize + CodedStream.computeBytesSizeNoTag(v);
            }
        }
        if (values.nestedValues != null) {
            for (Object group : values.nestedValues) {
                // A group is written between a start tag and an end tag, hence two tag sizes per
                // group.
                size += 2 * tagSize + ((UnknownFields) group).getSerializedSize();
            }
        }
        return size;
    }

    /** The method the instruction refers to, or null when it refers to none. */
    public Symbol getOwner() {
        // An array of targets also gives null here.
        return this.target instanceof Symbol ? (Symbol) this.target : null;
    }

    /** Size in 16-bit code units. */
    public abstract int getSize();

    /** The instruction's name, as listings show it. */
    public abstract String getLabel();

    public abstract void visit(Scope2 scope);

    public abstract void accept(ElementVisitor visitor);

    public abstract int computeSize(Wire wire, Context context);

    public abstract String describe(Printer printer);

    /** The name, then the operands when there are any. */
    public String format(String operands) {
        // A null operands string gives the bare label; anything else is appended after one space.
        return operands == null ? getLabel() : getLabel() + " " + operands;
    }

    public abstract void visitEncode(Writer writer, Visitor visitor, Flags flags, Node3 node);

    public abstract void writeTo(Rewriter source, Rewriter destination, OutputContext context, Node3 node, Flags flags, ShortBuffer buffer);
}
