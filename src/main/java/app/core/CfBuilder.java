package app.core;

import java.util.ArrayList;
import java.util.List;

/** Builds the class-file form of a method's code: each IR instruction adds the instructions made for it, in order. */
public class CfBuilder {
    public final List<CfInstruction> instructions = new ArrayList<>();
    /** The IR instruction each class-file instruction was made for, at the same position. */
    public final List<InstructionBase> sources = new ArrayList<>();

    /**
     * Both lists grow together, so sources.get(i) is the source of instructions.get(i).
     */
    public void add(CfInstruction instruction, InstructionBase source) {
        instructions.add(instruction);
        sources.add(source);
    }
}
