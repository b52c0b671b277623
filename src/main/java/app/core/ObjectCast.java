package app.core;

import java.util.ListIterator;

/**
 * checkcast: checks that the object on the stack is of type; ignoreCompatibility skips the check
 * that the cast can succeed at all.
 */
public class ObjectCast extends AbstractInsn2 {
    public final AccessKind type;
    /**
     * Only stored here; write emits the same checkcast either way.
     */
    public final boolean ignoreCompatibility;

    public ObjectCast(AccessKind type, boolean ignoreCompatibility) {
        this.type = type;
        this.ignoreCompatibility = ignoreCompatibility;
    }

    @Override
    public int opcode() {
        // checkcast
        return 192;
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.beginLine();
        printer.builder.append("checkcast ");
        printer.appendClass(type);
    }

    /** Instructions of one kind order by their type. */
    @Override
    public int compareSameKind(AbstractInsn2 other, Operand2 visitor, PairedSource2 helper) {
        // other must be an ObjectCast, or the cast throws ClassCastException.
        return visitor.compare(type, ((ObjectCast) other).type);
    }

    @Override
    public void write(Context4 context, Binding method, Attributes2 factory, MappingLens graphLens,
            InitClassFields initClassLens, NamingLens namingLens, Environment rewriter, Emitter visitor) {
        // The type is mapped through the graph lens before naming, so the emitted name is the
        // rewritten one.
        visitor.visitTypeInsn(opcode(), namingLens.internalName(graphLens.mapType(LookupMode.DEFAULT, type)));
    }

    @Override
    public void collectTypes(Visitor3 registry, ListIterator iterator) {
        registry.addType(type);
    }

    @Override
    public boolean canThrow() {
        // checkcast throws ClassCastException when the object is not of the type.
        return true;
    }
}
