package app.core;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Writes a DFA's edges one per line, as "s1-label->s2", states in number order; an accept state is
 * written ":sN=>prediction". Lexer DFAs label edges with the character, parser DFAs with the token's
 * display name.
 */
public class DfaPrinter {
    public final DfaStateCache dfa;
    public final TokenVocabulary vocabulary;

    public DfaPrinter(DfaStateCache dfa, TokenVocabulary vocabulary) {
        this.dfa = dfa;
        this.vocabulary = vocabulary;
    }

    @Override
    public String toString() {
        // A DFA with no start state prints as the empty string, not as a list of states.
        if (dfa.initialState.get() == null) {
            return "";
        }
        List<DfaState> states = new ArrayList<>(dfa.states.values());
        // Sorted by number so the output does not depend on the map's order; unnumbered states, at
        // -1, come first.
        states.sort(Comparator.comparingInt(s -> s.stateNumber));
        StringBuilder buf = new StringBuilder();
        for (DfaState s : states) {
            if (s.edges != null) {
                // Copied into a TreeMap so edges print in ascending symbol order.
                for (Map.Entry<Integer, DfaState> edge : new TreeMap<>(s.edges.edges).entrySet()) {
                    DfaState t = edge.getValue();
                    // Integer.MAX_VALUE numbers the error state, which is not printed.
                    if (t == null || t.stateNumber == Integer.MAX_VALUE) {
                        continue;
                    }
                    // A line reads like s0-'a'->:s1=>3, where s1 accepts token type 3.
                    buf.append(stateString(s)).append('-').append(edgeLabel(edge.getKey()))
                            .append("->").append(stateString(t)).append('\n');
                }
            }
            if (s.contextEdges != null) {
                for (Map.Entry<Integer, DfaState> edge : new TreeMap<>(s.contextEdges.edges).entrySet()) {
                    DfaState t = edge.getValue();
                    if (t == null || t.stateNumber == Integer.MAX_VALUE) {
                        continue;
                    }
                    // Context edges are labelled with ctx: and the raw key, never mapped through
                    // the vocabulary.
                    buf.append(stateString(s)).append("-ctx:").append(edge.getKey())
                            .append("->").append(stateString(t)).append('\n');
                }
            }
        }
        return buf.toString();
    }

    public String edgeLabel(int symbol) {
        if (dfa.grammar.info.grammarType == 1) {
            // In a lexer a negative symbol is the end of input; any other symbol is a code point
            // and is quoted.
            if (symbol < 0) {
                return "EOF";
            }
            // toChars gives a surrogate pair above 0xFFFF, so such a code point still prints as
            // one character.
            return "'" + new String(Character.toChars(symbol)) + "'";
        }
        return vocabulary.getDisplayName(symbol);
    }

    public String stateString(DfaState s) {
        String base = (s.isAcceptState() ? ":" : "") + "s" + s.stateNumber;
        return s.isAcceptState() ? base + "=>" + s.prediction() : base;
    }
}
