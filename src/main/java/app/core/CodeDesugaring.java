package app.core;

/** One desugaring of method code: it says whether a code needs it, and gives the rewritten code. */
public interface CodeDesugaring {
    /**
     * Tells whether desugar would rewrite this code.
     */
    boolean needsDesugaring(MethodCode code);

    MethodCode desugar(MethodCode code, LocalScope scope, Environment env);
}
