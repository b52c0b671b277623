package app.core;

import java.util.ArrayList;
import java.util.List;

/** Base of the intermediate-code instructions: the values an instruction reads, and its number. */
public abstract class InstructionBase implements IrInstruction {
    /** The in-values, in operand order. */
    public final List operands = new ArrayList();
    /** The instruction's number in its method, by which the dex builder allocates its registers. */
    public int destination = -1;

    public InstructionBase() {
    }

    public InstructionBase(Operand operand) {
        operands.add(operand);
    }

    /** Registers what the instruction refers to; an instruction without references registers nothing. */
    public void registerUses(RegistryContext context, UseCollector collector) {
    }

    /** The value the instruction produces, as far as the analysis knows it. */
    public AbstractValue getAbstractValue(AnalysisContext context, ProgramContext programContext) {
        return AbstractValue.UNKNOWN;
    }

    /** True when an instruction pending at index falls inside the block from start to end and so stands in for this one. */
    public boolean canBeSkipped(int index, int start, int end) {
        return index >= start && index < end;
    }

    public abstract void buildCf(CfBuilder builder);

    public abstract void buildDex(DexBuilder builder);

    public abstract int maxInValueRegister();

    public abstract int maxOutValueRegister();

    public abstract int getOpcodeId();

    /** Whether other has the same parts as this one, apart from its values and position. */
    public abstract boolean hasSameParts(IrInstruction other);
}
