package app.core;

/**
 * Walks the text of an SVG text element; subclasses pick the nodes to process and what to do
 * with each run of text.
 */
public abstract class BaseTextBuilder {
    public final TextContext textContext;
    public final SvgObject root;

    public BaseTextBuilder(TextContext textContext, SvgObject root) {
        this.textContext = textContext;
        this.root = root;
    }

    /**
     * By default every node is processed; subclasses override this to skip nodes.
     */
    public boolean shouldProcess(SvgObject node) {
        return true;
    }

    public abstract void appendText(String text);
}
