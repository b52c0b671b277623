package app.core;

/** What a code visitor works in: the class whose code it visits. */
public class VisitContext {
    /**
     * Not final, so the same context can be moved on to another class.
     */
    public Key2 classNode;

    public VisitContext(Key2 classNode) {
        this.classNode = classNode;
    }
}
