package app.core;

/** The host a script runs in; it is told of the conditions the script raises. */
public interface ScriptHost {
    /**
     * The only method, so a lambda can serve as the host.
     */
    void onCondition(Condition condition);
}
