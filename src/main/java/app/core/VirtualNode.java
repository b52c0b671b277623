package app.core;

import java.util.List;

/**
 * A virtual call: its first input is the receiver, the others are the arguments. Its opcode in
 * the IR is 40.
 */
public class VirtualNode extends ObjectCall {
    /** The method called; method names the same one. */
    public final AccessCall target;

    public VirtualNode(StepRef output, AccessCall target, List<StepRef> inputs) {
        this.output = output;
        // A call with no output value defines nothing, so output may be null.
        if (output != null) {
            output.define(this);
        }
        this.method = target;
        this.target = target;
        // Inputs are added in list order, so the receiver must come first for receiver() to find
        // it.
        for (StepRef input : inputs) {
            addInput(input);
        }
    }

    /** The value the method is called on. */
    public StepRef receiver() {
        // Fails on a call with no inputs.
        return (StepRef) inputs.get(0);
    }

    @Override
    public int opcode() {
        return 40;
    }

    @Override
    public boolean isCall() {
        return true;
    }

    @Override
    public InvokeMethodExpr asInvokeMethod() {
        return this;
    }

    @Override
    public VirtualNode asVirtualNode() {
        return this;
    }
}
