package app.core;

/** The opening and closing text put around a joined list. */
public final class Brackets {
    /**
     * One shared parentheses pair, so callers need not build their own.
     */
    public static final Brackets PARENS = new Brackets("(", ")");

    public final String open;
    public final String close;

    public Brackets(String open, String close) {
        this.open = open;
        this.close = close;
    }
}
