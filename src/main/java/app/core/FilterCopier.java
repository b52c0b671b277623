package app.core;

import java.util.function.BiConsumer;

/** Puts each entry into the copy under its key as the rewriter rewrites it; the value is kept. */
public class FilterCopier implements BiConsumer<Node3, Object> {
    public final Rewriter rewriter;
    public final Env env;
    public final FilterableMap copy;
    public final int kind;

    public FilterCopier(Rewriter rewriter, Env env, FilterableMap copy, int kind) {
        this.rewriter = rewriter;
        this.env = env;
        this.copy = copy;
        this.kind = kind;
    }

    @Override
    public void accept(Node3 key, Object value) {
        // Two keys that rewrite to the same node collide in the copy; kind is not read here.
        copy.put(rewriter.rewrite(key, env), value);
    }
}
