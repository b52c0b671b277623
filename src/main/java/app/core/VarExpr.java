package app.core;

/** A variable read by name, made by the code generators rather than parsed. */
public class VarExpr extends Condition {
    public VarExpr(String name, Key2 type) {
        super(name, type);
    }

    /** A read of the parameter, typed as it is declared. */
    public VarExpr(Parameter parameter) {
        // Name and type are read from the parameter once, here.
        super(parameter.name, parameter.type);
    }
}
