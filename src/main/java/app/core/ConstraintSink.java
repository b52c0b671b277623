package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The class-file code built from IR instructions: each class-file instruction, in order, with the
 * IR instruction it was built for.
 */
public class ConstraintSink {
    public final List<Object> instructions = new ArrayList<>();
    public final List<Expr> sources = new ArrayList<>();

    /**
     * Both lists grow together, so one index finds an instruction and its source.
     */
    public void add(Object instruction, Expr source) {
        instructions.add(instruction);
        sources.add(source);
    }
}
