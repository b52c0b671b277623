package app.core;

/** One local rewrite; apply tries it at the context's position, finish ends a pass. */
public interface PeepholeRule {
    boolean apply(RuleContext ctx);

    void finish();
}
