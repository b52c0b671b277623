package app.core;

/** The code rewriter run on a method's code after its assertions were rewritten. */
public interface AssertionUpdater {
    void apply(Operands code, Logger2 log);
}
