package app.core;

/**
 * The value already on top of the stack, standing as the receiver of a call that the emitter
 * writes after it: emitting it writes nothing.
 */
public class StackedReceiver extends VariableSlot {
    public final ExpressionEmitter emitter;

    public StackedReceiver(ExpressionEmitter emitter, JType type) {
        this.emitter = emitter;
        // A type that is not a Key2 leaves the slot's type unset.
        if (type instanceof Key2) {
            setType((Key2) type);
        }
    }

    /**
     * Writes nothing, because the value is already on the stack when the call is written.
     */
    @Override
    public void emit(Visitor visitor) {
    }

    @Override
    public String getSourceText() {
        return "<stack top>";
    }
}
