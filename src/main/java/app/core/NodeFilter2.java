package app.core;

import java.util.function.Predicate;

/** Predicates over the kinds of synthesized items. */
public class NodeFilter2 {
    /** A kind made for one context, not shared by the whole program. */
    public static final Predicate IS_PLAIN_NODE = kind -> !((NodeContext) kind).isGlobal();
}
