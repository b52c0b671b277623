package app.core;

/** What expression emitters work with: the current type, the operand stack, labels and the code emitter. */
public interface EmitContext {
    ServiceConfigBuilder builder();

    ServiceConfigBuilder services();

    JType currentType();

    ExprType objectType();

    StackWriter stack();

    /** The operand stack of the method being written, with its temporaries. */
    OperandStack getStack();

    /** The operand stack, as the expression slots drive it. */
    CodeBuilder getCodeBuilder();

    /** The class generator that expressions are visited with. */
    NodeHandler getGenerator();

    /** The class generator, as the unary writers visit operands with it. */
    default NodeHandler handler() {
        // Returns the same generator as getGenerator; overriding only one of the two lets them
        // disagree.
        return getGenerator();
    }

    /** The writer of the method's instructions: the operand stack's. */
    default CodeWriter code() {
        // Reads the stack's writer field on every call, so the result follows whatever getStack
        // returns now.
        return getStack().writer;
    }

    /** Records subexpression values while a power assert is written. */
    SourceValueRecorder emitters();

    CodeEmitter emitter();

    /** Where emitted code goes. */
    CodeSink sink();

    Labels labels();

    /** Chooses the static type of an expression. */
    TypeChooser typeResolver();

    /** Writes the calls that operators and assignments stand for. */
    InvocationWriter operations();

    /** Writes calls through the call sites of the class being written. */
    CallSiteWriter dispatcher();
}
