package app.core;

/** The instructions along one edge of the control flow graph. */
public class InstructionSequence {
    public final Edge edge;
    public final InstructionList instructions;

    public InstructionSequence(Edge edge, InstructionList instructions) {
        this.edge = edge;
        this.instructions = instructions;
    }
}
