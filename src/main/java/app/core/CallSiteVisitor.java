package app.core;

/** Visits the methods and constructors of a class, one call at a time. */
public interface CallSiteVisitor {
    /**
     * Called once for each method or constructor; isConstructor tells which.
     */
    void visitConstructorOrMethod(MethodNode method, boolean isConstructor);
}
