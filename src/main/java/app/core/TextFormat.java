package app.core;

/** How code is put into text; DEFAULT prints names as they are. */
public class TextFormat {
    public static final TextFormat DEFAULT = new TextFormat();
}
