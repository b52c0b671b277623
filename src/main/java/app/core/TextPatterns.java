package app.core;

/** Regular expressions that the lexer's actions test single characters against. */
public class TextPatterns {
    /** Any character that is not white space. */
    public static final String CONTENT_CHAR = "\\S+?";
}
