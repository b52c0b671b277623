package app.core;

/** Receives a parsed picture on the main thread; svg is null when parsing failed. */
public abstract class ParseResult {
    /**
     * Check for null first, because it stays null when parsing failed.
     */
    public SvgRenderer svg;

    public abstract void onParsed();
}
