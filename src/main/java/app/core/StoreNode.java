package app.core;

/** A store of a value into a target: the target on the left, the value stored, and how it is emitted. */
public interface StoreNode {
    StepRef left();

    StepRef value();

    StepRef firstValue();

    void setRight(StepRef receiver);

    StoreNode asNode();

    void emitStore(FrameBuilder context);
}
