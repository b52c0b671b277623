package app.core;

/**
 * Writes one value parameter: its name goes into the string table, its type and vararg element
 * type are written as they are visited, and visitEnd hands the finished parameter to the callback.
 */
public class ChainedNodeImpl extends ChainedNode {
    public final int flags;
    public final Transformer5 callback;
    public final NameMapper context;
    public final Parameter parameter;

    public ChainedNodeImpl(int flags, Transformer5 callback, NameMapper context, String name) {
        this.flags = flags;
        this.callback = callback;
        this.context = context;
        // The name is kept only as its string-table id, assigned when this visitor is made.
        this.parameter = new Parameter(flags, context.stringId(name));
    }

    @Override
    public Holder2 visitType(int flags) {
        // Set only when the type builder calls back; a second visit replaces the earlier type.
        return new TypeArgumentBuilder(context, flags, type -> parameter.type = type.build());
    }

    @Override
    public Holder2 visitVarargElementType(int flags) {
        return new TypeArgumentBuilder(context, flags, type -> parameter.varargElementType = type.build());
    }

    @Override
    public void visitEnd() {
        // Types are set only when their builders call back, so they must finish before this for
        // the callback to see them.
        callback.invoke(parameter);
    }

    /** A value parameter message: flags, name index, type and vararg element type. */
    public static final class Parameter {
        public final int flags;
        public final int nameIndex;
        /**
         * Null until its builder calls back; varargElementType stays null unless visited.
         */
        public TypeBuilder3.Type type;
        public TypeBuilder3.Type varargElementType;

        public Parameter(int flags, int nameIndex) {
            this.flags = flags;
            this.nameIndex = nameIndex;
        }
    }
}
