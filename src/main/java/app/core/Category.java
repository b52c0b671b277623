package app.core;

/**
 * The phases of a compilation, in order; each has its phase number.
 */
public enum Category {
    /**
     * Numbers run 1 to 9 in declaration order, so ordinal equals phaseNumber minus one.
     */
    INITIALIZATION(1),
    PARSING(2),
    CONVERSION(3),
    SEMANTIC_ANALYSIS(4),
    CANONICALIZATION(5),
    INSTRUCTION_SELECTION(6),
    CLASS_GENERATION(7),
    OUTPUT(8),
    FINALIZATION(9);

    public final int phaseNumber;

    Category(int phaseNumber) {
        this.phaseNumber = phaseNumber;
    }

    public int getPhaseNumber() {
        return phaseNumber;
    }
}
