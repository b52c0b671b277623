package app.core;

/** The message factory of JumpTable. */
public final class JumpTableFactory extends MessageFactory {
    public static final JumpTableFactory INSTANCE = new JumpTableFactory();
}
