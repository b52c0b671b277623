package app.core;

/** A class defined by the program (not a library or classpath class). */
public class ProgramNode extends Node {
    public ProgramNode(NodeKey key, Object value) {
        // Passes null as Node's third argument and holds no state of its own.
        super(key, value, null);
    }
}
