package app.core;

/** A break out of a loop or switch, optionally to a label. */
public class BreakStatement extends Statement {
    public String label;

    public BreakStatement(String label) {
        this.label = label;
    }
}
