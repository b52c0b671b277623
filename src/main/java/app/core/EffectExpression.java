package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An expression of a contract effect: its flags, the parameter it tests (null when none), a
 * constant it compares with, the type it checks for, and the expressions joined by and / or.
 */
public class EffectExpression {
    /**
     * Holds the effect expression's flags as given.
     */
    public int flags;
    /**
     * Boxed so that null can mean the expression tests no parameter.
     */
    public Integer parameterIndex;
    public Object constantValue;
    public MetadataType isInstanceType;
    /**
     * Both lists are final and start empty; sub-expressions are added to them in place.
     */
    public final List<EffectExpression> andArguments = new ArrayList<>();
    public final List<EffectExpression> orArguments = new ArrayList<>();

    public EffectExpression(int flags, Integer parameterIndex) {
        this.flags = flags;
        this.parameterIndex = parameterIndex;
    }
}
