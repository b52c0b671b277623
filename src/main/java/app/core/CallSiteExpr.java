package app.core;

import java.util.List;

/** An invoke-dynamic call (INVOKE_CUSTOM): the call site it links through; its in-values are the arguments. */
public class CallSiteExpr extends Expr {
    public final CallSite target;

    public CallSiteExpr(CallSite target, StepRef output, List<StepRef> arguments) {
        super(output);
        this.target = target;
        // Arguments become inputs in list order, after super has set the output.
        for (StepRef argument : arguments) {
            addInput(argument);
        }
    }

    @Override
    public CallSite getCall() {
        return target;
    }

    @Override
    public CallSiteExpr asCallSite() {
        return this;
    }

    /** INVOKE_CUSTOM in the IR numbering. */
    @Override
    public int opcode() {
        return 32;
    }
}
