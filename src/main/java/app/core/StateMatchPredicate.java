package app.core;

import java.util.Map;
import java.util.function.Predicate;

/** True for a branch's variable states that hold the given state for the variable. */
public class StateMatchPredicate implements Predicate {
    public final VariableState state;
    public final Property variable;
    public final int kind;

    public StateMatchPredicate(VariableState state, Property variable, int kind) {
        this.state = state;
        this.variable = variable;
        this.kind = kind;
    }

    @Override
    public boolean test(Object branchStates) {
        // A non-map input throws ClassCastException. A variable missing from the map gives null,
        // which does not match a state under the equals contract.
        return state.equals(((Map) branchStates).get(variable));
    }
}
