package app.core;

/** An instruction that invokes a method; target is the method it calls. */
public class Call extends Expr {
    public FieldNode2 target;
}
