package app.core;

import java.util.Map;

/** An instruction whose operand is a local variable slot: the loads, stores and ret. */
public class PairOperandNode extends Node4 {
    public int var;

    public PairOperandNode(int opcode, int var) {
        super(opcode);
        this.var = var;
    }

    @Override
    public int size() {
        // This node always reports a size of 2.
        return 2;
    }

    @Override
    public void visit(Emitter emitter) {
        emitter.emitVar(kind, var);
        transform(emitter);
    }

    @Override
    public Node4 copyWith(Map copies) {
        // A slot operand names no label, so copies is not consulted.
        return new PairOperandNode(kind, var).copyFrom(this);
    }
}
