package app.core;

/** An action a scanner runs when a rule matches. */
public interface ScanAction {
    /** Whether the action depends on the scanner's state rather than only on the match. */
    boolean isContextual();

    /**
     * Runs with the scanner itself, so a contextual action can read its state.
     */
    void execute(BaseScanner scanner);
}
