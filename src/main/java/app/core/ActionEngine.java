package app.core;

/** The engine scopes are configured from: the mode a fresh scope starts in and how its target is found. */
public class ActionEngine {
    /** The mode each scope configured by this engine starts in. */
    public Mode defaultMode = Mode.DEFAULT;

    /**
     * The target of a scope entered from two sources: what the preferred source provides, or what
     * the fallback provides when the preferred one gives nothing.
     */
    public Object resolveTarget(ValueSource preferred, ValueSource fallback) {
        Object target = preferred != null ? preferred.resolveValue() : null;
        if (target == null && fallback != null) {
            target = fallback.resolveValue();
        }
        return target;
    }
}
