package app.core;

/** The value of an annotation element. */
public interface ElementValue {
    /** Puts the value in its canonical form (sorted contents) before it is hashed or written. */
    void prepare();

    void visitAll(Context4 owner, Frames visitor);
}
