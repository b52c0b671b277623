package app.core;

/** The string table of a metadata message, with the message it came with. */
public class ParsedStrings {
    /** Stands for a string that is not in the table. */
    public static final Object sentinel = new Object();

    public final ProtoMessage message;
    /**
     * Stored as given, not copied, so later changes to the array show here.
     */
    public final String[] strings;

    public ParsedStrings(ProtoMessage message, String[] strings) {
        this.message = message;
        this.strings = strings;
    }
}
