package app.core;

/**
 * Visits an annotation's values; every call is passed on to the delegate, if there is one.
 * Nested annotations and arrays get the delegate's nested visitor, or null without a delegate.
 */
public class BaseAnnotationVisitor {
    /**
     * A null delegate ends the chain: every visit then does nothing, and nested visits return
     * null.
     */
    public final BaseAnnotationVisitor delegate;
    public final int api;

    public BaseAnnotationVisitor(BaseAnnotationVisitor delegate, int api) {
        this.delegate = delegate;
        this.api = api;
    }

    public void visit(Object value, String name) {
        if (delegate != null) {
            delegate.visit(value, name);
        }
    }

    public void visitEnum(String name, String descriptor, String value) {
        if (delegate != null) {
            delegate.visitEnum(name, descriptor, value);
        }
    }

    public BaseAnnotationVisitor visitAnnotation(String name, String descriptor) {
        // Callers must check for null before visiting nested values, because null means nobody
        // takes them.
        return delegate != null ? delegate.visitAnnotation(name, descriptor) : null;
    }

    public BaseAnnotationVisitor visitArray(String name) {
        return delegate != null ? delegate.visitArray(name) : null;
    }

    /**
     * This is forwarded so that the delegate finishes its own visit too.
     */
    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }
}
