package app.core;

/** Told when a reference operation starts and ends emitting its code. */
public interface EmitListener {
    /**
     * Paired with onEnd around the code that one operation emits.
     */
    void onBegin(ReferenceOp op, Emitter3 codegen);

    void onEnd(ReferenceOp op, Emitter3 codegen);
}
