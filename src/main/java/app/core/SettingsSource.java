package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The recognizer's state machine: its states, the start state of each lexer mode, the token type
 * each rule yields, the actions and the DFA cache of each decision.
 */
public class SettingsSource {
    public final List<AtnState> states = new ArrayList<>();
    /**
     * Indexed by mode number, so the list order must follow the modes.
     */
    public final List<AtnState> modeToStartState = new ArrayList<>();
    /**
     * These arrays stay null until something assigns them.
     */
    public int[] ruleToTokenType;
    public ActionNode[] actions;
    public DfaStateCache[] decisionToDfa;
}
