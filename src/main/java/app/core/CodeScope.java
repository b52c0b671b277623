package app.core;

/** Where the items of the code being written stand in their sections. */
public class CodeScope extends Descriptor3 {
    /**
     * Adds nothing to Descriptor3; the definitions go straight to its constructor.
     */
    public CodeScope(InitClassFields definitions) {
        super(definitions);
    }
}
