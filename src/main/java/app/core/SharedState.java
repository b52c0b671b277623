package app.core;

/** State the dispatchers share: the current state value and a count kept beside it. */
public class SharedState {
    /**
     * Both fields are static, so every SharedState instance sees the same values.
     */
    public static StateValue CURRENT;
    public static int count;
}
