package app.core;

/** The state network of a decision that may be a precedence decision of a left-recursive rule. */
public class PrecedenceAutomaton extends Automaton {
    /** True when the decision picks by operator precedence; its DFA then keeps a start state per precedence. */
    public boolean precedenceDfa;
}
