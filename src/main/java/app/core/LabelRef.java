package app.core;

/** A label as a visitor sees it; node is the instruction-list node made for it, once made. */
public class LabelRef {
    /**
     * null until the node is made; read it only after that.
     */
    public Object node;
}
