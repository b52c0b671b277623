package app.core;

/** The ANSI mode of help output; EMPTY_TEXT is the empty text, under no color scheme. */
public class AnsiMode {
    /**
     * One shared instance, created once when the class loads.
     */
    public static final Text EMPTY_TEXT = new Text(null, "", 0);
}
