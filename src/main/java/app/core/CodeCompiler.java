package app.core;

/** Compiles calls into tokens, queued in its chunker. */
public class CodeCompiler {
    /**
     * Declares no methods; the chunker is its only state.
     */
    public final Chunker chunker = new Chunker();
}
