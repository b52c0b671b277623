package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/**
 * The lexer runtime on a network of two rules: "if" (token 1) and [a-z]+ (token 2). The longest
 * match wins, and on equal length the rule listed first.
 */
public class LexerSimulatorTest {

    /** Crosses on the code points from low to high; an epsilon edge when low is above high. */
    private static Transition edge(ATNState target, int low, int high) {
        return new Transition(target) {
            @Override
            public int getType() {
                return low > high ? 1 : 2;
            }

            @Override
            public boolean matches(int symbol, int min, int max) {
                return symbol >= low && symbol <= high;
            }
        };
    }

    private static <T extends ATNState> T state(T state, int number, int rule, boolean epsilonOnly) {
        state.stateNumber = number;
        state.ruleIndex = rule;
        state.epsilonOnly = epsilonOnly;
        return state;
    }

    private static LexerSimulator lexer() {
        AtnState start = state(new AtnState(), 0, 0, true);
        ATNState i = state(new ATNState(), 1, 0, false);
        ATNState f = state(new ATNState(), 2, 0, false);
        ATNState stopIf = state(new RuleStopState(), 3, 0, true);
        ATNState letter = state(new ATNState(), 4, 1, false);
        ATNState more = state(new ATNState(), 5, 1, true);
        ATNState stopWord = state(new RuleStopState(), 6, 1, true);
        // Both rules are entered by epsilon from the start. Their order here is the rule order
        // that breaks ties in length.
        start.transitions.add(edge(i, 1, 0));
        start.transitions.add(edge(letter, 1, 0));
        i.transitions.add(edge(f, 'i', 'i'));
        f.transitions.add(edge(stopIf, 'f', 'f'));
        letter.transitions.add(edge(more, 'a', 'z'));
        // The loop back to letter, or the exit to the stop state, gives [a-z]+.
        more.transitions.add(edge(letter, 1, 0));
        more.transitions.add(edge(stopWord, 1, 0));

        ATN atn = new ATN();
        atn.grammarType = 1;
        Automaton automaton = new Automaton();
        automaton.info = atn;
        SettingsSource settings = new SettingsSource();
        settings.modeToStartState.add(start);
        // Rule index to token type: rule 0 gives 1 and rule 1 gives 2.
        settings.ruleToTokenType = new int[] {1, 2};
        // One DFA cache for mode 0. It outlives reset, which is how the second input reuses
        // states.
        settings.decisionToDfa = new DfaStateCache[] {new DfaStateCache(automaton, 0)};
        return new LexerSimulator(null, settings);
    }

    private static DescribableKey input(String text) {
        return new DescribableKey() {
            int index;

            public String describe(KeyContext context) {
                return text;
            }

            public int index() {
                return index;
            }

            public void advance() {
                index++;
            }

            public int lookAhead(int i) {
                // The position is 1-based relative to index. -1 past the end stands for end of
                // input.
                return index + i - 1 < text.length() ? text.charAt(index + i - 1) : -1;
            }

            public int peekChar(int i) {
                return lookAhead(i);
            }

            // mark and release do nothing; seek alone moves the position back.
            public int mark() {
                return 0;
            }

            public void release(int marker) {
            }

            public void seek(int to) {
                index = to;
            }
        };
    }

    @Test
    public void matchesTheLongestTokenAndFailsWhereNoRuleMatches() {
        LexerSimulator lexer = lexer();
        DescribableKey first = input("if7");
        // "if" matches both rules at length 2, so rule 0, listed first, wins. The position stops
        // before '7'.
        assertEquals(1, lexer.match(first, 0));
        assertEquals(2, first.index());
        // '7' starts no rule, so the error reports start index 2 and the position is not advanced.
        LexerNoViableAlt error = assertThrows(LexerNoViableAlt.class, () -> lexer.match(first, 0));
        assertEquals(2, error.startIndex);

        // The second input runs on the states cached by the first; reset restarts the position count.
        lexer.reset();
        DescribableKey second = input("iffy");
        // [a-z]+ matches all 4 characters, which is longer than "if", so the token is 2.
        assertEquals(2, lexer.match(second, 0));
        assertEquals(4, second.index());
        assertEquals(1, lexer.line);
        assertEquals(4, lexer.charPositionInLine);
        // At the end of input the match returns -1 rather than throwing.
        assertEquals(-1, lexer.match(second, 0));
    }
}
