package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Processes the code of methods: desugaring first where the code needs it (see ValueSupplier),
 * then each pass in order over the method.
 */
public class CodeProcessor {
    public final CodeDesugarer desugarer = new CodeDesugarer();
    public final CodePrinter printer = new CodePrinter();
    /**
     * Run in list order, so each pass sees the method as earlier passes left it.
     */
    public final List<BiConsumer<Node3, Environment>> passes = new ArrayList<>();

    /** Runs the passes over the method and gives its code as they leave it. */
    public Object process(Node3 method, ResultType type, ProcessingOptions options, Environment env) {
        for (BiConsumer<Node3, Environment> pass : passes) {
            pass.accept(method, env);
        }
        // Read after the last pass; fails with ClassCastException unless the definition is a
        // MethodDefinition.
        return ((MethodDefinition) method.definition).code;
    }
}
