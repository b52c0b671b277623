package app.core;

import java.util.LinkedHashSet;
import java.util.function.Function;

/** The blocks a block dominates, itself included, by the given dominator tree. */
public class ScopeFunction implements Function {
    public final Wrapper5 dominators;
    public final int kind;

    public ScopeFunction(Wrapper5 dominators, int kind) {
        this.dominators = dominators;
        this.kind = kind;
    }

    @Override
    public Object apply(Object block) {
        // A fresh LinkedHashSet on each call keeps the blocks in the order they are collected.
        return dominators.collectDominated((Block) block, new LinkedHashSet());
    }
}
