package app.core;

import java.util.List;

/** An instruction on a field: the field, the value it defines (null for a store) and the values it reads. */
public abstract class InvokeHandlerBase extends InstructionBase {
    public final FieldNode2 target;

    public InvokeHandlerBase(FieldNode2 target, StepRef output, List<StepRef> inputs) {
        this.target = target;
        this.output = output;
        if (output != null) {
            output.define(this);
        }
        for (StepRef input : inputs) {
            addInput(input);
        }
    }
}
