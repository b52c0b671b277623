package app.core;

/**
 * An assumption about a value, such as that it is not null: source, the value it defines, stands
 * for its one in-value with what is known of it, so analyses follow the uses of source as uses
 * of the in-value.
 */
public class AssumeExpr extends Expr {
    public final StepRef source;

    public AssumeExpr(StepRef source, StepRef value) {
        super(source, value);
        this.source = source;
    }

    /** The value the assumption is about. */
    public StepRef value() {
        return (StepRef) inputs.get(0);
    }

    @Override
    public AssumeExpr asAlias() {
        // An assumption stands for its in-value, so it is its own alias.
        return this;
    }

    /** ASSUME in the IR numbering. */
    @Override
    public int opcode() {
        // 9 must stay equal to ASSUME's number in the IR opcode numbering.
        return 9;
    }
}
