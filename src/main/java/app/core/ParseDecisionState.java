package app.core;

/**
 * A state of the parse network where one of several alternatives is chosen; nonGreedy when it
 * prefers to leave the loop.
 */
public class ParseDecisionState extends ATNState {
    /**
     * False by default, so a new state is greedy until this is set.
     */
    public boolean nonGreedy;
}
