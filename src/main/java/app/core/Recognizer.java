/*
 * Base for generated recognizers: subclasses supply the rule names, the ATN and the semantic
 * predicates, while this class keeps the listener list, the interpreter and the current state
 * number.
 */
package app.core;

import java.util.List;
import java.util.WeakHashMap;

public abstract class Recognizer<Symbol, ATNInterpreter> {

    static {
        new WeakHashMap<>();
        new WeakHashMap<>();
    }

    public List<SymbolVisitor<? super Symbol>> listeners = new ListenerList(this);

    public ATNInterpreter interpreter;

    /**
     * Starts at -1 until setState records a state.
     */
    public int state = -1;

    public abstract String[] getRuleNames();

    public ATNInterpreter getInterpreter() {
        return interpreter;
    }

    public abstract ATN getATN();

    public abstract boolean sempred(TreeNode2 _localctx, int ruleIndex, int actionIndex);

    /**
     * Precedence predicates pass by default; a subclass overrides this to reject one.
     */
    public boolean precpred(TreeNode2 localctx, int precedence) {
        return true;
    }

    public final int getState() {
        return state;
    }

    public final void setState(int state) {
        this.state = state;
    }

}
