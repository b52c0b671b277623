package app.core;

/** What expression emitters work with: the current type, the operand stack, labels and the code emitter. */
public interface EmitContext {
    ServiceConfigBuilder builder();

    ServiceConfigBuilder services();

    JType currentType();

    ExprType objectType();

    StackWriter stack();

    CodeEmitter emitter();

    /** Where emitted code goes. */
    CodeSink sink();

    Labels labels();

    /** Chooses the static type of an expression. */
    TypeChooser typeResolver();
}
