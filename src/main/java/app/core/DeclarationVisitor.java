package app.core;

public abstract class DeclarationVisitor {

    /**
     * getStore exposes the Interpreter, and implementations supply both methods.
     */
    public abstract Interpreter getStore();

    public abstract void visitDeclaration(Element n, boolean isFieldInit);
}
