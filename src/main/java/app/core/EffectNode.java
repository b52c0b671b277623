package app.core;

import java.util.ArrayList;
import java.util.List;

/** A contract effect: its type, how the call is made and what it concludes. */
public class EffectNode {
    public final Object type;
    public final InvocationKind invocationKind;
    public final EffectExpression conclusion;
    /**
     * Final and starts empty; arguments are appended after construction.
     */
    public final List<EffectExpression> constructorArguments = new ArrayList<>();

    public EffectNode(Object type, InvocationKind invocationKind, EffectExpression conclusion) {
        this.type = type;
        this.invocationKind = invocationKind;
        this.conclusion = conclusion;
    }
}
