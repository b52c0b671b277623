package app.core;

/** A constant of an annotation argument; each subclass holds one kind of value. */
public abstract class Primitive extends ConstantValue {
    // The argument only tells the subclasses' constructor call apart; it carries nothing.
    public Primitive(int unused) {
        // ConstantValue gets null; the value itself lives in the subclass.
        super(null);
    }
}
