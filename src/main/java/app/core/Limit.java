package app.core;

import java.util.ArrayList;
import java.util.List;

/** What a call count constraint limits, and how often it may happen. */
public class Limit {
    /**
     * NONE is one shared instance, and its fields are as mutable as any other Limit's.
     */
    public static final Limit NONE = new Limit();

    /**
     * kind and bound stay null until their setters are called.
     */
    public Kind kind;
    public Bound bound;

    /** The expressions the effect is built from, in the order written. */
    public final List<CallCountExpression> arguments = new ArrayList<>();
    /** The conclusion of a conditional effect; null when the effect is not conditional. */
    public CallCountExpression conclusion;

    public void addArgument(CallCountExpression argument) {
        arguments.add(argument);
    }

    public void setConclusion(CallCountExpression conclusion) {
        this.conclusion = conclusion;
    }

    public void setKind(Kind kind) {
        this.kind = kind;
    }

    public void setBound(Bound bound) {
        this.bound = bound;
    }
}
