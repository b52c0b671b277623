package app.core;

/** Lexer state that settings write: the current mode and the pending token type. */
public class SettingTarget {
    public int mode;
    /**
     * Starts at 0 and stays there until a setting writes it.
     */
    public int more;
}
