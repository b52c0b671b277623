package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An expression of a contract effect: flags, the index of the value parameter it names, a
 * constant (TRUE, FALSE or NULL) and the expressions it is the conjunction or disjunction of.
 */
public class CallCountExpression {
    public enum ConstantValue { TRUE, FALSE, NULL }

    /**
     * Stays 0 unless a writer sets a nonzero value.
     */
    public int flags;
    /** The value parameter the expression names; -1 when none (0 is the receiver). */
    public int parameterIndex = -1;
    /**
     * Null when no constant was given.
     */
    public ConstantValue constantValue;
    /**
     * Both lists start empty and only grow; an expression may fill both.
     */
    public final List<CallCountExpression> andArguments = new ArrayList<>();
    public final List<CallCountExpression> orArguments = new ArrayList<>();

    public void addAndArgument(CallCountExpression argument) {
        andArguments.add(argument);
    }

    public void addOrArgument(CallCountExpression argument) {
        orArguments.add(argument);
    }
}
