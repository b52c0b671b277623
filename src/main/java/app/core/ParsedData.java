package app.core;

/** What a class's metadata annotation decodes to: its string table and the class message. */
public class ParsedData {
    public final ParsedStrings strings;
    public final ExtensionMessage message;

    /**
     * Both parts are stored as given, with no check or copy.
     */
    public ParsedData(ParsedStrings strings, ExtensionMessage message) {
        this.strings = strings;
        this.message = message;
    }
}
