package app.core;

import java.util.List;

/** A call of one method: its target, the value it defines (or null) and its arguments. */
public class Handle2 extends Expr {
    public final AccessCall target;

    public Handle2(AccessCall target, StepRef output, List arguments) {
        super(output);
        this.target = target;
        inputs.addAll(arguments);
        for (Object argument : arguments) {
            if (argument instanceof StepRef) {
                ((StepRef) argument).users.add(this);
            }
        }
    }

    @Override
    public Handle2 asHandle() {
        return this;
    }

    @Override
    public boolean isInvoke() {
        return true;
    }
}
