package app.core;

/** The code of one member under analysis: the member, or null, and its operations in order. */
public class CodeAnalyzer {
    public final SortableField member;
    public final ArithmeticOperation[] operations;

    /**
     * Both are stored as given, not copied; member may be null.
     */
    public CodeAnalyzer(SortableField member, ArithmeticOperation[] operations) {
        this.member = member;
        this.operations = operations;
    }
}
