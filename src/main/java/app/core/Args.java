package app.core;

import java.util.ArrayList;

/**
 * A call: the member it invokes and the values it passes, the receiver first when the call has one.
 * Its result, when it has one, is the output.
 */
public class Args extends Expr {
    public AccessCall method;
    // The inputs, under the name the call sites read them by.
    @SuppressWarnings("unchecked")
    public final ArrayList<StackValue> arguments = inputs;

    public StackValue argument(int index) {
        return arguments.get(index);
    }

    public StackValue receiver() {
        return argument(0);
    }

    public boolean hasResult() {
        return hasOutput();
    }

    public StepRef outValue() {
        return output;
    }

    @Override
    public Args asArgs() {
        return this;
    }
}
