package app.core;

import java.util.function.Function;

/** Gives the step a reference stands for: a StepRef's definition, anything else as it is. */
public class Flattener implements Function {
    public static final Flattener INSTANCE = new Flattener();

    @Override
    public Object apply(Object value) {
        // One level only: a definition that is itself a StepRef comes back unresolved.
        return value instanceof StepRef ? ((StepRef) value).definition : value;
    }
}
