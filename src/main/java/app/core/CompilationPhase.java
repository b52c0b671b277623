package app.core;

public enum CompilationPhase {
    /**
     * Declaration order sets the phase numbers, so inserting a phase renumbers every later one.
     */
    INITIALIZATION,
    PARSING,
    CONVERSION,
    SEMANTIC_ANALYSIS,
    CANONICALIZATION,
    INSTRUCTION_SELECTION,
    CLASS_GENERATION,
    OUTPUT,
    FINALIZATION;

    /** 1 for INITIALIZATION up to 9 for FINALIZATION. */
    public int getPhaseNumber() {
        return ordinal() + 1;
    }
}
