package app.core;

import java.util.Optional;

/** The method whose code is being checked or written, with the factory that makes its items. */
public class CodeContext extends Environment implements FrameConfig {
    /** The method (a Node3) that owns the code. */
    public Object node;
    /** The constructor this code was inlined from, when any: then any constructor call on an uninitialized this is accepted. */
    public Object enclosing = Optional.empty();
    public Attributes2 factory;

    public CodeContext(Object node, Attributes2 factory) {
        this.node = node;
        this.factory = factory;
    }

    public Attributes2 factory() {
        return factory;
    }

    /** The class that holds the method. */
    public ClassDef getHolder() {
        // Throws ClassCastException unless node is a Node3.
        return ((Node3) node).getHolder();
    }
}
