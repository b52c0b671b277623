package app.core;

import java.util.ListIterator;

/** instanceof: replaces the object on the stack with 1 when it is of type, else 0. */
public class ObjectTypeCheck extends AbstractInsn2 {
    public final AccessKind type;

    public ObjectTypeCheck(AccessKind type) {
        this.type = type;
    }

    @Override
    public int opcode() {
        // instanceof
        return 193;
    }

    @Override
    public void print(InsnPrinter printer) {
        printer.beginLine();
        printer.builder.append("instanceof ");
        printer.appendClass(type);
    }

    /** Instructions of one kind order by their type. */
    @Override
    public int compareSameKind(AbstractInsn2 other, Operand2 visitor, PairedSource2 helper) {
        // The caller must pass another ObjectTypeCheck; any other instruction makes the cast
        // throw.
        return visitor.compare(type, ((ObjectTypeCheck) other).type);
    }

    @Override
    public void write(Context4 context, Binding method, Attributes2 factory, MappingLens graphLens,
            InitClassFields initClassLens, NamingLens namingLens, Environment rewriter, Emitter visitor) {
        // Map the type first, then name it: naming works on the mapped type, so swapping the calls
        // names the old one.
        visitor.visitTypeInsn(opcode(), namingLens.internalName(graphLens.mapType(LookupMode.DEFAULT, type)));
    }

    @Override
    public void collectTypes(Visitor3 registry, ListIterator iterator) {
        // The tested type is the only type this instruction refers to.
        registry.addType(type);
    }

    @Override
    public boolean canThrow() {
        // Resolving the class can fail at run time, though a null operand just gives 0.
        return true;
    }
}
