package app.core;

/** Updates code after it was rewritten, reporting to the given log. */
public interface Reporter {
    void apply(Operands code, Logger2 log);
}
