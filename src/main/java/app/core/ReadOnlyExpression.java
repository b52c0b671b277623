/*
 * Rejects each overridden setter and visit call by calling throwImmutable, which always throws
 * UnsupportedOperationException, so no argument is ever read.
 */
package app.core;

import java.util.Map;

public class ReadOnlyExpression extends BaseExpression {
    @Override
    public void setAll(Map<?, ?> attrs) {
        // Attribute maps of any size are rejected, empty ones included.
        throwImmutable();
        throw null;
    }

    @Override
    public void visitTypeIndex(int opcode) {
        throwImmutable();
        throw null;
    }

    @Override
    public void visitConstIndex(int key) {
        throwImmutable();
        throw null;
    }

    @Override
    public void visitFieldIndex(int arg) {
        throwImmutable();
        throw null;
    }

    @Override
    public void visitMethodIndex(int index) {
        throwImmutable();
        throw null;
    }

    @Override
    public void visitLabel(Options3 label) {
        throwImmutable();
        throw null;
    }

    @Override
    public void visitFrame(AnnotationNode info) {
        throwImmutable();
        throw null;
    }

    @Override
    public void visitMaxs(Key2 info) {
        throwImmutable();
        throw null;
    }

    @Override
    public void visitCall(Key2 maxsInfo) {
        throwImmutable();
        throw null;
    }

    /**
     * Never returns normally, so each caller aborts here; the message is the same whichever method
     * called it.
     */
    public final void throwImmutable() {
        throw new UnsupportedOperationException("EmptyExpression.INSTANCE is immutable");
    }
}
