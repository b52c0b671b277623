package app.core;

import java.util.ArrayList;
import java.util.List;

/** A state of the lexer's or parser's ATN, with the transitions that leave it. */
public class ATNState {
    /**
     * -1 until the state is given its number.
     */
    public int stateNumber = -1;
    public int ruleIndex;
    public boolean epsilonOnly;
    public final List<Transition> transitions = new ArrayList<>();

    public int numberOfTransitions() {
        return transitions.size();
    }

    public Transition transition(int i) {
        return transitions.get(i);
    }

    /**
     * Equality and hashing use only stateNumber, so any two states that are still unnumbered (-1)
     * are equal.
     */
    @Override
    public int hashCode() {
        return stateNumber;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ATNState && stateNumber == ((ATNState) o).stateNumber;
    }
}
