package app.core;

/** Input and extensions kept for a message that is parsed only when first read. */
public class LazyParser {
    /**
     * Holds what a later parse needs; the input is not read here.
     */
    public final CodedInput input;
    public final ExtensionRegistry extensions;
    public final int kind;

    public LazyParser(CodedInput input, ExtensionRegistry extensions, int kind) {
        this.input = input;
        this.extensions = extensions;
        this.kind = kind;
    }
}
