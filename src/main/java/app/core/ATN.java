package app.core;

import java.util.ArrayList;
import java.util.List;

/** The state network a recognizer runs: its states, the kind of grammar, and the largest token type. */
public class ATN {
    // 1 for a lexer grammar, whose symbols are all Unicode code points.
    public int grammarType;
    public int maxTokenType;
    /**
     * Every state of the network, in the order they were added.
     */
    public final List<ATNState> states = new ArrayList<>();
}
