package app.core;

import java.util.ListIterator;

/**
 * Creates a new, uninitialized instance of its type; a constructor call must follow.
 */
public class Handler3 extends AbstractInsn2 {
    public final AccessKind type;

    /** The first argument is not used. */
    public Handler3(Object unused, AccessKind type) {
        this.type = type;
    }

    @Override
    public int opcode() {
        // new
        return 187;
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.beginLine();
        printer.builder.append("new ");
        printer.appendClass(type);
    }

    /** Instructions of one kind order by their type. */
    @Override
    public int compareSameKind(AbstractInsn2 other, Operand2 visitor, PairedSource2 helper) {
        // The cast requires other to be a Handler3 as well; the visitor decides the order of the
        // two types.
        return visitor.compare(type, ((Handler3) other).type);
    }

    @Override
    public void write(Context4 context, Binding method, Attributes2 factory, MappingLens graphLens,
            InitClassFields initClassLens, NamingLens namingLens, Environment rewriter, Emitter visitor) {
        // The type is mapped through the graph lens first, and that result is then named by the
        // naming lens.
        visitor.visitTypeInsn(opcode(), namingLens.internalName(graphLens.mapType(LookupMode.DEFAULT, type)));
    }

    @Override
    public void collectTypes(Visitor3 registry, ListIterator iterator) {
        // The type is registered as stored, before any lens mapping.
        registry.addType(type);
    }

    @Override
    public boolean canThrow() {
        return true;
    }
}
