package app.core;

import java.util.List;

/**
 * A conditional branch: it compares its operands, or one operand with zero.
 */
public class IfExpr extends Expr {
    public final IfType type;
    public final List operands;

    public IfExpr(IfType type, List operands) {
        this.type = type;
        this.operands = operands;
    }

    public boolean isZeroTest() {
        return this.operands.size() == 1;
    }

    @Override
    public IfExpr asIf() {
        return this;
    }
}
