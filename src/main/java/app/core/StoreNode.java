package app.core;

/** A store of a value into a target: the target on the left, the value stored, and how it is built into class-file code. */
public interface StoreNode {
    /**
     * The target side; value() gives what is written into it.
     */
    StepRef left();

    StepRef value();

    StepRef firstValue();

    void setRight(StepRef receiver);

    StoreNode asNode();

    void buildFrame(FrameBuilder context);
}
