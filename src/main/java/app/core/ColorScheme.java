package app.core;

/** The styles of help text under an ANSI mode. */
public class ColorScheme {
    public final AnsiMode ansi;

    public ColorScheme(AnsiMode ansi) {
        this.ansi = ansi;
    }

    /** Plain text. */
    public Text text(String plain) {
        // The length counts only the plain characters, and a null string throws
        // NullPointerException.
        return new Text(this, plain, plain.length());
    }

    /** The text of a command name. */
    public Text commandText(String command) {
        return new Text(this, command, command.length());
    }
}
