package app.core;

/**
 * The state a break leaves: its label and the value it carries.
 */
public abstract class BreakState {
    public final String label;
    public final Object result;

    public BreakState(String label, Object result) {
        this.label = label;
        this.result = result;
    }

    /**
     * Each kind of break state decides what value it yields; result is only what was stored at
     * construction.
     */
    public abstract Object value();
}
