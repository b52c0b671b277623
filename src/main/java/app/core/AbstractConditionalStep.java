package app.core;

public abstract class AbstractConditionalStep extends StepBase implements Conditional {
    public abstract Expr buildExpr(Context4 context4, Node3 node, Frame frame, ExprCache cache);

    public abstract boolean test(Context4 context4, Node3 node);

    // The instruction that gives this step's value, its output numbered from entry.
    public abstract Expr createExpr(Context4 context4, Node3 node, Counter entry, EvalOp mode);

    // Only steps with a parent context are tested; others always pass.
    public final boolean checkCondition(Context4 context4, Node3 node) {
        // Conditions are tested against the parent context, not the given one.
        if (context4.hasParent()) {
            return test(context4.parent(), node);
        }
        // With no parent there is nothing to check, so the step passes.
        return true;
    }

    // The instruction that takes insn's place with this step's value; null when insn makes no value to replace.
    public Expr createTarget(Context4 context4, Node3 node, Counter entry, Expr insn) {
        return insn instanceof EvalOp ? createExpr(context4, node, entry, (EvalOp) insn) : null;
    }

    /**
     * Subclasses decide the resulting step; applyTo always goes through this.
     */
    public abstract AbstractConditionalStep evaluate(Context4 context4, Rewriter first, Rewriter second);

    @Override
    public StepBase applyTo(Context4 context4, Rewriter first, Rewriter second) {
        return evaluate(context4, first, second);
    }

    @Override
    public final boolean isConditional() {
        return true;
    }

    @Override
    public final AbstractConditionalStep asConditional() {
        return this;
    }

    public AbstractConditionalStep self() {
        return this;
    }

    // A step answers as the kinds it is; these defaults say it is none of them.
    public boolean isTerminal() {
        return false;
    }

    public boolean isFieldBased() {
        return false;
    }

    public AbstractFieldValue asFieldValue() {
        return null;
    }
}
