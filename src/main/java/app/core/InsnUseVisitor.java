package app.core;

/** Told of the methods an instruction invokes, by the kind of invoke. */
public interface InsnUseVisitor {
    void visitDirectMethod(Symbol method);

    void visitVirtualMethod(Symbol method);
}
