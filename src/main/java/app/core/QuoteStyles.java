package app.core;

public class QuoteStyles {
    /**
     * QuoteStyle has no equals, so only this very instance equals DEFAULT.
     */
    public static final QuoteStyle DEFAULT = new QuoteStyle();
}
