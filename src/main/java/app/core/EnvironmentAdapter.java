package app.core;

import java.util.function.Function;

/** Maps an ART profile: kind 6 renames its references with the naming lens, made with the factory. */
public class EnvironmentAdapter implements Function {
    public final NamingLens lens;
    public final Attributes2 factory;
    public final int kind;

    public EnvironmentAdapter(NamingLens lens, Attributes2 factory, int kind) {
        this.lens = lens;
        this.factory = factory;
        this.kind = kind;
    }

    @Override
    public Object apply(Object profile) {
        // Only kind 6 is handled; any other kind throws on the first apply, not at construction.
        if (kind == 6) {
            return ((ProfileRules) profile).renamed(lens, factory);
        }
        throw new IllegalStateException("Unknown kind " + kind);
    }
}
