package app.core;

/** An instruction on a static field; field is the field it reads or writes. */
public class NoOpEdge extends Expr {
    public FieldNode2 field;
}
