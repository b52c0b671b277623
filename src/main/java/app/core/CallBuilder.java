package app.core;

import java.util.ArrayList;
import java.util.List;

/** Builds the call that an IR builder appends: the method it invokes and its argument values. */
public class CallBuilder {
    /** The method invoked, under the key it was originally known by. */
    public Object resolvedKey;
    /** The argument values, in order. */
    public Instructions instructions = Instructions.empty();

    /**
     * Every instruction must be a StepRef or the cast fails; with none, the operation has no
     * inputs.
     */
    public Expr build() {
        List<StepRef> inputs = new ArrayList<>();
        for (Object value : instructions) {
            inputs.add((StepRef) value);
        }
        return new ValueStack.Operation("invoke", null, resolvedKey, null, inputs.toArray(new StepRef[0]));
    }
}
