package app.core;

import java.util.function.Predicate;

/** Accepts the instruction that defines the value: a seek with it stops at the definition. */
public class DefinitionPredicate implements Predicate {
    public final StepRef value;

    public DefinitionPredicate(StepRef value) {
        this.value = value;
    }

    @Override
    public boolean test(Object instruction) {
        // The null check keeps a null instruction from matching when the value has no definition.
        return instruction != null && instruction == value.definition;
    }
}
