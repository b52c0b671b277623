package app.core;

import java.util.ArrayList;
import java.util.List;

public class Emitter3 extends Writer {

    /** The expressions added, in order. */
    public final List<Expr> expressions = new ArrayList<>();
    /** Where the raw forms of values are written (a Sink2). */
    public Object sink;

    public void add(Expr expr) {
        expressions.add(expr);
    }

    /** Whether an expression was added before the one to come. */
    public boolean hasPrevious() {
        // True as soon as one expression was added, so the first add sees false.
        return !expressions.isEmpty();
    }
}
