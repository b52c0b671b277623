package app.core;

/**
 * Kind 0 is a negation whose operand is a NumericKind. Any other kind treats the operand as a
 * InternedString.
 */
public class OperandInstruction extends Instruction {
    public final int kind;
    public Object operand;

    public OperandInstruction(Object operand, int kind) {
        this.kind = kind;
        this.operand = operand;
    }

    @Override
    public final int compareOperands(Instruction insn, OperandComparator underlying, LoaderContext loader) {
        switch (this.kind) {
            // Negations compare equal whatever their numeric kind.
            case 0:
                return 0;
            default:
                InternedString constant = (InternedString) this.operand;

                // insn is expected to be a const-string instruction as well.
                InternedString opd = (InternedString) insn.asConstString().operand;

                return underlying.compare(constant, opd);
        }
    }

    @Override
    public final void print(InstructionPrinter printer) {
        switch (this.kind) {
            case 0:
                printer.printLine(printer.opcodeName(getNegOpcode()));
                return;
            default:
                printer.newInstruction();
                printer.builder.append("ldc ").append((InternedString) this.operand);
        }
    }

    @Override
    public boolean isConstString() {
        switch (kind) {
            case 1:
                return true;
            default:
                // Kinds other than 1 count only when this is a ConstStringInstruction.
                return (Object) this instanceof ConstStringInstruction;
        }
    }

    @Override
    public final MatchResult evaluateConstraint(ConstraintSet modifiers, TypeBound upperBound, CodeInfo handlerInfo) {
        switch (this.kind) {
            case 0:
                return MatchResult.ALWAYS_INSTANCE;
            default:
                return MatchResult.ALWAYS_INSTANCE;
        }
    }

    @Override
    public final void buildIr(ValueStack ns, Frame except, HandlerTable handlers) {
        switch (this.kind) {
            case 0:
                // The operand is popped before the result is pushed.
                int opd = except.pop().slot;

                NumericKind numericType = (NumericKind) this.operand;
                int newId = except.push(KindMapping.stackTypeOf(numericType)).slot;

                ns.addNeg(numericType, newId, opd);
                return;
            default:
                // The string type is pushed first, and its slot names the new value.
                int before = except.pushType(ns.context.environment.factory.stringType).slot;

                InternedString opd1 = (InternedString) this.operand;
                TypeInfo type = TypeResult.classType(ns.context, Nullability.NOT_NULL);

                StringValueNode newVal = new StringValueNode(ns.createValue(before, type, 2), opd1);
                ns.add(newVal, ns.position.current());
        }
    }

    @Override
    public final int getOpcode() {
        switch (this.kind) {
            case 0:
                return getNegOpcode();
            default:
                return 201;
        }
    }

    // Computes the next stack frame
    @Override
    public final AbstractFrame evaluateFrame(AbstractFrame frame, Context4 ctx, Handler2 pool) {
        switch (this.kind) {
            case 0:
                NumericKind type = (NumericKind) operand;
                ValueKind operandType = type.toType(ctx.environment.factory);
                // The result is pushed with the same numeric type as the operand.
                frame = frame.combineWith(ctx, operandType, pool, OperationTable.IDENTITY);

                NumericKind type1 = (NumericKind) operand;
                ValueKind operandType1 = type1.toType(ctx.environment.factory);
                return frame.push(pool, operandType1);
            default:
                ValueKind constantType = ctx.environment.factory.stringType;
                return frame.push(pool, constantType);
        }
    }

    @Override
    public final void accept(InstructionVisitor visitor) {
        switch (this.kind) {
            case 0:
                return;
            default:
                InternedString constant = (InternedString) operand;
                // The visitor must be a HashingVisitor whose hasher is a ByteHasher, or these
                // casts throw ClassCastException.
                Hasher hasher = ((HashingVisitor) visitor).hasher;

                byte[] info = constant.content;
                ((ByteHasher) hasher).sink.putBytes(info);
        }
    }

    @Override
    public OperandInstruction asConstString() {
        switch (kind) {
            case 1:
                return this;
            default:
                // Only kind 1 returns itself, so compareOperands relies on the other instruction
                // being kind 1.
                return null;
        }
    }

    // Get the opcode that negates this type
    public int getNegOpcode() {
        // Cases 1 to 4 share one opcode. Kinds without a mapped case throw.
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
    public final void write(Context4 context, CodeInfo code, RewriteTable rewrites, NamingTable naming, LabelMap labels, AttributeSet attr, LocalsInfo locals, BytecodeWriter writer) {
        switch(this.kind) {
            case 0:
                writer.writeOpcode(this.getNegOpcode());
                return;
            default:
                writer.writeConstant(((InternedString) this.operand).toString());
        }

    }

}
