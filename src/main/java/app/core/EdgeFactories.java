package app.core;

import java.util.function.Function;

/** Makes the edge of a rule kind; the keep-rule graph makes one per kind and shares it. */
public class EdgeFactories {
    /**
     * Casts its argument, so anything but a RuleKind throws ClassCastException.
     */
    public static final Function CREATE = kind -> new KeepReasonEdge((RuleKind) kind);
}
