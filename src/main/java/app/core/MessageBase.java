package app.core;

/** Base of the generated messages. */
public class MessageBase extends AbstractMessage {
    /** When set, builders create nested field builders at once rather than on first use. */
    public static boolean alwaysUseFieldBuilders = false;

    public MessageBase() {
    }

    /** Made for a builder; the argument only tells this constructor apart. */
    public MessageBase(int unused) {
    }

    /** A message with no required fields is always initialized; those with some override this. */
    public boolean isInitialized() {
        return true;
    }
}
