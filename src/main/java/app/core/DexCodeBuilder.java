package app.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the dex code of a method from its IR: each value is given a register, and each IR
 * instruction adds the dex instructions made for it, in order, kept with the instruction.
 */
public class DexCodeBuilder {
    public final List<BaseInstruction> instructions = new ArrayList<>();
    public final List<Expr> sources = new ArrayList<>();
    /** The register each value was given. */
    public final Map<StepRef, Integer> registers = new HashMap<>();
    /** The first register not yet given to a value. */
    public int nextRegister;

    /**
     * The register of the value defined or used by the instruction numbered number: the one it
     * was given already, else the next free one (two for a wide value).
     */
    public int indexOf(int number, StepRef value) {
        Integer register = registers.get(value);
        if (register == null) {
            register = value.register >= 0 ? value.register : nextRegister;
            ValueType type = value.valueType();
            FrameKind kind = type == null ? null : type.kind;
            nextRegister = Math.max(nextRegister, register + (kind == FrameKind.LONG || kind == FrameKind.DOUBLE ? 2 : 1));
            registers.put(value, register);
            value.register = register;
        }
        return register;
    }

    /** Adds a dex instruction made for the IR instruction source. */
    public void addEdge(Expr source, BaseInstruction instruction) {
        instructions.add(instruction);
        sources.add(source);
    }
}
