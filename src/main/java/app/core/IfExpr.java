package app.core;

import java.util.List;

/**
 * A conditional branch: it compares its inputs, or its one input with zero.
 */
public class IfExpr extends Expr {
    public final IfType type;

    public IfExpr(IfType type, List operands) {
        this.type = type;
        this.inputs.addAll(operands);
    }

    public boolean isZeroTest() {
        return this.inputs.size() == 1;
    }

    @Override
    public IfExpr asIf() {
        return this;
    }
}
