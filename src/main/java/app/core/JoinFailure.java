package app.core;

/** Two frame values that cannot be joined. */
public class JoinFailure implements JoinResult {
    public static final JoinFailure INSTANCE = new JoinFailure();
}
