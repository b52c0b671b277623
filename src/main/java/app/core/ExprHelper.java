package app.core;

/**
 * What the binary-operation writers of one method work with: the emit context, with the code
 * writer and the operand stack that the handlers write to and keep in step.
 */
public interface ExprHelper extends EmitContext {
    default CodeWriter getCodeWriter() {
        // The writer the emitter holds; the handlers write code through it.
        return emitter().writer;
    }

    /** The operand stack of the method being written. */
    default OperandStack getEmitter() {
        // The same object as emitter(), reached under another name.
        return emitter();
    }
}
