package app.core;

/** Base of the generated messages. */
public class MessageBase {
    /** When set, builders create nested field builders at once rather than on first use. */
    public static boolean alwaysUseFieldBuilders = false;
}
