package app.core;

import java.util.ArrayList;
import java.util.List;

/** Collects the stack-machine instructions built for a method, each with the operation it came from. */
public class StackBuilder {
    public final List<StackOpInstruction> instructions = new ArrayList<>();
    public final List<BinaryOp> sources = new ArrayList<>();

    /**
     * Both lists grow together, so sources.get(i) is the operation behind instructions.get(i).
     */
    public void add(StackOpInstruction instruction, BinaryOp source) {
        instructions.add(instruction);
        sources.add(source);
    }
}
