package app.core;

import java.util.List;

/** A call of one method: its target, the value it defines (or null) and its arguments. */
public class Handle2 extends Expr {
    public final AccessCall target;

    public Handle2(AccessCall target, StepRef output, List arguments) {
        this.target = target;
        this.output = output;
        inputs.addAll(arguments);
    }

    @Override
    public boolean isInvoke() {
        return true;
    }
}
