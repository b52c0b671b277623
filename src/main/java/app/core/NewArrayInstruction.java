/*
 * Models one array allocation whose elementType is the array type itself: it pops a length operand
 * and pushes a new array of that type. The same node prints itself as text, writes newarray or
 * anewarray bytecode through the emitter, and reports its stack effect in addToFrame and
 * transform.
 */
package app.core;

import java.util.ListIterator;
import java.util.Objects;

/**
 * When elementType.isPrimitiveArray() is true this emits newarray for a primitive element.
 * Otherwise it emits anewarray with a reference component.
 */
public class NewArrayInstruction extends AbstractInsn2 implements OperandTypeInsn {
    public final AccessKind elementType;

    public NewArrayInstruction(AccessKind accessKind) {
        this.elementType = accessKind;
    }

    @Override
    public final MatchResult evaluate(Input stepRef, Frame qual, Binding callback) {
        return MatchResult.forRequest(stepRef.context, elementType, callback);
    }

    @Override
    public final void print(InsnPrinter printer) {
        printer.newLine();
        // Drops the leading '[' to get the component descriptor: "[I" gives "I", and
        // "[[Ljava/lang/String;" gives "[Ljava/lang/String;".
        String substring = elementType.getDescriptor().substring(1);
        if (elementType.isPrimitiveArray()) {
            printer.text.append("newarray ");
            printer.text.append(DescriptorUtil.primitiveName(substring));
            return;
        }
        printer.text.append("anewarray ");
        char charAt = substring.charAt(0);
        StringBuilder sb = printer.text;
        // A component that is itself an array is printed as a descriptor; any other reference
        // component is parsed and printed by its source name.
        if (charAt != '[') {
            substring = TypeNames.parse(substring, 0, substring.length()).toSourceName();
        }
        sb.append(substring);
    }

    @Override
    public final void collectTypes(Visitor3 visitor3, ListIterator listIterator) {
        // Only reference array types are added, because a primitive array names no class.
        if (!elementType.isPrimitiveArray()) {
            visitor3.addType(elementType);
        }
    }

    @Override
    public final void addToFrame(ValueStack valueStack, Local frame, Resolver7 value) {
        // The popped slot holds the length; its register and a fresh register of the array type go
        // to addNewArrayEmpty.
        Slot local = frame.pop();
        valueStack.addNewArrayEmpty(frame.pushResolved(elementType).register, local.register, elementType);
    }

    @Override
    public final void write(Context4 actionContext, Binding callback, Attributes2 factory, MappingLens qualifier, InitClassFields qualifier2, NamingLens qualifierType, Environment inferError, Emitter emitter) {
        if (elementType.isPrimitiveArray()) {
            // element descriptor character after '[' selects the newarray type code
            byte c = elementType.descriptorString.content[1];
            // JVM newarray type codes by descriptor byte: 'F' gives 6, 'S' 9, 'Z' 4, 'I' 10, 'J'
            // 11, 'B' 8, 'C' 5 and 'D' 7. For example, "[I" has byte 73 and emits newarray 10.
            if (c != 70) {
                if (c != 83) {
                    if (c != 90) {
                        if (c != 73) {
                            if (c == 74) {
                                emitter.visitIntInsn(188, 11);
                                return;
                            }
                            switch (c) {
                                case 66:
                                    emitter.visitIntInsn(188, 8);
                                    return;
                                case 67:
                                    emitter.visitIntInsn(188, 5);
                                    return;
                                case 68:
                                    emitter.visitIntInsn(188, 7);
                                    return;
                                default:
                                    throw new UnsupportedException("Unexpected type for new-array: " + elementType);
                            }
                        }
                        emitter.visitIntInsn(188, 10);
                        return;
                    }
                    emitter.visitIntInsn(188, 4);
                    return;
                }
                emitter.visitIntInsn(188, 9);
                return;
            }
            emitter.visitIntInsn(188, 6);
            return;
        }
        StringBuilder sb = new StringBuilder();
        // anewarray takes the component, not the array, so it writes one bracket fewer than the
        // dimension count. A two-dimensional array gets one '[' before the mapped base descriptor.
        int dimensions = elementType.getDimensions();
        for (int i = 1; i < dimensions; i++) {
            sb.append("[");
        }
        AccessKind resolved = elementType.baseType(factory);
        Objects.requireNonNull(qualifier);
        // The base type is mapped through the qualifier with LookupMode.DEFAULT and rendered by
        // qualifierType before conversion to an internal name.
        sb.append(qualifierType.descriptorOf(qualifier.mapType(LookupMode.DEFAULT, resolved)).toString());
        emitter.visitTypeInsn(189, DescriptorUtil.toInternalName(sb.toString()));
    }

    @Override
    public final void accept(InstructionVisitor visitor) {
        AccessKind type = this.elementType;
        // Records the type substituted through the visitor's typeMap, or elementType itself when
        // it is unmapped; the cast requires a StoreVisitor.
        Objects.requireNonNull(type);
        ((StoreVisitor) visitor).record(((StoreVisitor) visitor).typeMap.getOrDefault(type, type));
    }

    @Override
    public final boolean canThrow() {
        // Allocation can fail at run time; for example, a negative length raises
        // NegativeArraySizeException.
        return true;
    }

    @Override
    public final AbstractInsn2 withType(AccessKind accessKind) {
        return new NewArrayInstruction(accessKind);
    }

    @Override
    public final int opcode() {
        return elementType.isPrimitiveArray() ? 188 : 189;
    }

    @Override
    public final OperandTypeInsn asTypeResolver() {
        return this;
    }

    @Override
    public final AccessKind getType() {
        return this.elementType;
    }

    @Override
    public final AbstractFrame transform(AbstractFrame frame, Context4 actionContext, FrameConfig callback) {
        // Consumes an int length operand, then pushes the array type.
        return frame.combineWith(actionContext, actionContext.classes.types.intType, callback, OperationTable.IDENTITY).push(callback, elementType);
    }

    @Override
    public final int compareSameKind(AbstractInsn2 other, Operand2 comparator, PairedSource2 context) {
        AccessKind type = this.elementType;
        // The other instruction must be a NewArrayInstruction, or the cast throws
        // ClassCastException; the comparison uses the element types only.
        AccessKind otherType = ((NewArrayInstruction) other).elementType;
        Objects.requireNonNull(type);
        return comparator.compare(type, otherType);
    }

    public final boolean isAllocation() {
        return true;
    }
}
