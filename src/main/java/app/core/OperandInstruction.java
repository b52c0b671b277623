/*
 * Models one of two instructions, chosen by kind: kind 0 negates a number whose NumericKind is
 * held in operand, and every other kind loads an InternedString constant. Each operation switches
 * on kind, so comparison, printing, frame building, frame-type transformation, hashing and
 * bytecode writing each have a negation branch and a string branch. asConstString returns this
 * only for kind 1, while the other string branches run for any non-zero kind.
 */
package app.core;

/**
 * Kind 0 is a negation whose operand is a NumericKind. Any other kind treats the operand as a
 * InternedString.
 */
public class OperandInstruction extends AbstractInsn2 {
    public final int kind;
    public Object operand;

    public OperandInstruction(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final int compareSameKind(AbstractInsn2 insn, Operand2 underlying, PairedSource2 loader) {
        // Two negations always compare as equal without looking at operand; string constants are
        // ordered by the comparator passed as underlying, which must be an OperandComparator.
        switch (this.kind) {
            case 0:
                return 0;
            default:
                InternedString constant = (InternedString) this.operand;

                // The other instruction's string is read through its asConstString, so that call
                // must return a non-null instruction here.
                InternedString opd = (InternedString) insn.asConstString().operand;

                return ((OperandComparator) underlying).compare(constant, opd);
        }
    }

    @Override
    public final void print(InsnPrinter printer) {
        // A negation prints only its opcode name as a whole line; a string starts a line with
        // beginLine and appends ldc followed by the constant.
        switch (this.kind) {
            case 0:
                printer.printLine(printer.opcodeName(getNegOpcode()));
                return;
            default:
                printer.beginLine();
                printer.builder.append("ldc ").append((InternedString) this.operand);
        }
    }

    @Override
    public boolean isConstString() {
        switch (kind) {
            case 1:
                return true;
            default:
                // Any kind other than 1, including 0, counts as a constant string only when this
                // object is a ConstStringInstruction.
                return (Object) this instanceof ConstStringInstruction;
        }
    }

    @Override
    public final MatchResult evaluate(Input modifiers, Frame upperBound, Binding handlerInfo) {
        // Both branches give ALWAYS_INSTANCE, so none of the arguments is consulted.
        switch (this.kind) {
            case 0:
                return MatchResult.ALWAYS_INSTANCE;
            default:
                return MatchResult.ALWAYS_INSTANCE;
        }
    }

    @Override
    public final void addToFrame(ValueStack ns, Local except, Resolver7 handlers) {
        switch (this.kind) {
            case 0:
                // The operand register is popped before the result is pushed, and addNeg records
                // the negation from the popped register into the new one, typed by the stack type
                // of the numeric kind.
                int opd = except.pop().register;

                NumericKind numericType = (NumericKind) this.operand;
                int newId = except.push(KindMapping.stackTypeOf(numericType)).register;

                ns.addNeg(numericType, newId, opd);
                return;
            default:
                // A string load pushes a resolved string-typed entry and adds a StringValueNode
                // carrying the constant, with a non-null class type, at the current position.
                int before = except.pushResolved(ns.context.classes.types.stringType).register;

                InternedString opd1 = (InternedString) this.operand;
                TypeResult type = TypeResult.classType(ns.context, Nullability.NOT_NULL);

                StringValueNode newVal = new StringValueNode(ns.createValue(before, type, 2), opd1);
                ns.add(newVal, ns.position.current());
        }
    }

    @Override
    public final int opcode() {
        switch (this.kind) {
            case 0:
                return getNegOpcode();
            default:
                return 201;
        }
    }

    // Computes the next stack frame
    @Override
    public final AbstractFrame transform(AbstractFrame frame, Context4 ctx, FrameConfig pool) {
        switch (this.kind) {
            case 0:
                NumericKind type = (NumericKind) operand;
                AccessKind operandType = KindMapping.toType(type, ctx.classes.types);
                // The frame is first combined with the operand's type under the identity table,
                // and that same type is then pushed as the negation's result.
                frame = frame.combineWith(ctx, operandType, pool, OperationTable.IDENTITY);

                NumericKind type1 = (NumericKind) operand;
                AccessKind operandType1 = KindMapping.toType(type1, ctx.classes.types);
                return frame.push(pool, operandType1);
            default:
                AccessKind constantType = ctx.classes.types.stringType;
                return frame.push(pool, constantType);
        }
    }

    @Override
    public final void accept(InstructionVisitor visitor) {
        // Negations add nothing to the hash; string constants feed their raw content bytes into
        // the hasher's sink.
        switch (this.kind) {
            case 0:
                return;
            default:
                InternedString constant = (InternedString) operand;
                // The visitor must be a StoreVisitor whose hasher is a ByteHasher, or these
                // casts throw ClassCastException.
                Hasher hasher = ((StoreVisitor) visitor).hasher;

                byte[] info = constant.content;
                ((ByteHasher) hasher).sink.putBytes(info);
        }
    }

    @Override
    public OperandInstruction asConstString() {
        // Only kind 1 yields itself; compareSameKind depends on this when it reads the other
        // instruction's constant.
        switch (kind) {
            case 1:
                return this;
            default:
                return null;
        }
    }

    // Get the opcode that negates this type
    public int getNegOpcode() {
        // NumericKindMap turns the kind's ordinal into a case number: cases 1 to 4 share one
        // opcode, cases 5, 6 and 7 each get their own, and any other case number throws
        // UnsupportedException.
        switch (NumericKindMap.$SwitchMap$app$core$NumericKind[((NumericKind) operand).ordinal()]) {
            case 1:
            case 2:
            case 3:
            case 4:
                return 116;
            case 5:
                return 117;
            case 6:
                return 118;
            case 7:
                return 119;
            default:
                throw new UnsupportedException("Invalid type for CfNeg " + (NumericKind) operand);
        }
    }

    @Override
    public final void write(Context4 context, Binding code, Attributes2 rewrites, MappingLens naming, InitClassFields labels, NamingLens attr, Environment locals, Emitter writer) {
        // A negation emits its single opcode; a string constant is written through visitLdcInsn
        // using its toString value.
        switch(this.kind) {
            case 0:
                writer.emit(this.getNegOpcode());
                return;
            default:
                writer.visitLdcInsn(((InternedString) this.operand).toString());
        }

    }

}
