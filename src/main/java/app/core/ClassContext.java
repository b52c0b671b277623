package app.core;

/** A label in a method's instructions; jumps and handlers refer to it by identity. */
public class ClassContext extends AbstractInsn2 {
    public ClassContext() {
    }

    @Override
    public ClassContext toNode() {
        // A label is its own node; a copy would break references that go by identity.
        return this;
    }
}
