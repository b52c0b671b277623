package app.core;

/** Reads a whole JSON document as a config value tree. */
public class TreeParser {
    /** Reads the next value; an empty document (end of input at once) reads as JSON null. */
    public static ConfigValue parse(ReadBuffer in) {
        // 10 is the end-of-document token of peek.
        if (in.peek() == 10) {
            // An empty document gives the shared JSON null instance, not an error.
            return JsonNullValue.INSTANCE;
        }
        return JsonParser.parse(in);
    }
}
