package app.core;

/**
 * Records the values of subexpressions while a power assert is written: each recorded value is
 * passed, with its column in the normalized assert text, to the ValueRecorder held in a local.
 * Outside an assert (no tracker) nothing is written.
 */
public class SourceValueRecorder {
    public final OperandStack stack;
    /** The assert being written: its source text and the slot of its ValueRecorder. */
    public SourceTextHolder tracker;

    public SourceValueRecorder(OperandStack stack) {
        this.stack = stack;
    }

    /** Records the value on top of the stack as the value of e; the stack is left as it was. */
    public void emit(PositionedVisitor e) {
        if (tracker == null) {
            return;
        }
        record(tracker.source.getNormalizedColumn(e.getStartLine(), e.getStartColumn()));
    }

    /** Records the value on top of the stack as the value of the expression e. */
    public void emit(org.codehaus.groovy.ast.ASTNode e) {
        if (tracker == null) {
            return;
        }
        record(tracker.source.getNormalizedColumn(e.getLineNumber(), e.getColumnNumber()));
    }

    /**
     * Does nothing without a tracker, so callers outside an assert may call it freely.
     */
    public void record(int column) {
        if (tracker == null) {
            return;
        }
        CodeWriter writer = stack.writer;
        // Records a boxed copy so the original value stays on the stack for its own use.
        stack.duplicate();
        stack.box();
        writer.visitVarInsn(25, tracker.index); // ALOAD the recorder
        stack.push(TypeConstants.OBJECT);
        writer.visitInsn(95); // SWAP: recorder under the value
        // Mirrors the SWAP in the tracked stack so the model matches the JVM stack: value,
        // recorder, boxed copy.
        int top = stack.stack.size() - 1;
        Key2 value = stack.stack.get(top - 1);
        stack.stack.set(top - 1, stack.stack.get(top));
        stack.stack.set(top, value);
        // The column is not pushed on the tracked stack; record takes it with the recorder and the
        // copy.
        writer.visitLdcInsn(column);
        writer.visitMethodInsn(182, "org/codehaus/groovy/runtime/powerassert/ValueRecorder", "record",
                "(Ljava/lang/Object;I)Ljava/lang/Object;", false);
        writer.visitInsn(87); // POP the result
        // Drops the recorder and the boxed copy from the tracked stack, leaving the original value
        // on top.
        stack.remove(2);
    }
}
