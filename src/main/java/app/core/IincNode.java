package app.core;

import java.util.Map;

/** iinc: adds a constant to an int local variable. */
public class IincNode extends Node4 {
    public int var;
    public int incr;

    public IincNode(int var, int incr) {
        // 132 is the JVM opcode of iinc.
        super(132);
        this.var = var;
        this.incr = incr;
    }

    @Override
    public int size() {
        return 10;
    }

    @Override
    public void visit(Emitter emitter) {
        emitter.visitIincOperand(var, incr);
        transform(emitter);
    }

    @Override
    public Node4 copyWith(Map copies) {
        return new IincNode(var, incr).copyFrom(this);
    }
}
