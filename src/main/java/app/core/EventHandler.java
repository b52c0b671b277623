package app.core;

/**
 * The single child of a root node: it stands for the root inside the child list and has no
 * source text or code of its own.
 */
public class EventHandler extends ChildNode {
    /**
     * Set by the constructor but not final, so it can be replaced later.
     */
    public RootNode owner;

    public EventHandler(RootNode owner) {
        this.owner = owner;
    }

    @Override
    public String getText() {
        // Empty text: the handler contributes nothing to the source.
        return "";
    }

    /** Nothing under the handler is analyzed: the root's rules are visited through the root. */
    @Override
    public void accept(BaseAnalyzer checker) {
    }

    /** The handler writes nothing: the root's code is written by its rules. */
    @Override
    public void writeTo(Env env) {
    }
}
