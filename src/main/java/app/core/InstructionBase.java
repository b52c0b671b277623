package app.core;

import java.util.List;

/** Base of the intermediate-code instructions: the values an instruction reads, and its number. */
public abstract class InstructionBase extends Expr implements IrInstruction {
    /** The in-values, in operand order: the inputs list itself. */
    public final List operands = inputs;
    /** The instruction's number in its method, by which the dex builder allocates its registers. */
    public int destination = -1;

    public InstructionBase() {
    }

    public InstructionBase(Operand operand) {
        // Adds an input too, since operands is the inputs list itself.
        operands.add(operand);
    }

    /** Registers what the instruction refers to; an instruction without references registers nothing. */
    public void registerUses(RegistryContext context, UseCollector collector) {
    }

    /** The value the instruction produces, as far as the analysis knows it. */
    public AbstractValue getAbstractValue(AnalysisContext context, ProgramContext programContext) {
        // By default nothing is known of the value.
        return AbstractValue.UNKNOWN;
    }

    /** True when an instruction pending at index falls inside the block from start to end and so stands in for this one. */
    public boolean canBeSkipped(int index, int start, int end) {
        // start is inclusive and end exclusive: with start 4 and end 8, indexes 4 to 7 fall
        // inside.
        return index >= start && index < end;
    }

    public abstract void buildCf(CfBuilder builder);

    @Override
    public abstract void buildDex(DexBuilder builder);

    public abstract int maxInValueRegister();

    @Override
    public abstract int maxOutValueRegister();

    public abstract int getOpcodeId();

    @Override
    public int opcode() {
        return getOpcodeId();
    }

    @Override
    public int getSize() {
        return maxInValueRegister();
    }

    /** Whether other has the same parts as this one, apart from its values and position. */
    public abstract boolean hasSameParts(IrInstruction other);
}
