package app.core;

/**
 * A method visitor that can also add code to the class initializer: visitInit is called with the
 * initializer's writer and adds nothing by default.
 */
public class CodeVisitor extends CodeWriter {
    public CodeVisitor() {
    }

    public CodeVisitor(CodeWriter delegate) {
        super(delegate);
    }

    /**
     * Adds nothing by default and, unlike CodeWriter's visits, calls no delegate.
     */
    public void visitInit(CodeWriter writer) {
    }
}
