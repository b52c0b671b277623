package app.core;

import org.codehaus.groovy.syntax.Types;

/** Makes variables and the declarations that bind them to values. */
public final class Conditions {
    private Conditions() {
    }

    /** A variable of the given name and type, not yet resolved. */
    public static Condition create(String name, ExprType type) {
        Condition condition = new Condition(name);
        // accessedVariable stays null, so isResolved answers false until resolution.
        condition.setType(type);
        return condition;
    }

    /** The declaration condition = value. */
    public static Options3 bind(Condition condition, Options3 value) {
        // The value is not checked against the variable's type here.
        return new DeclarationExpr(condition, new Operator(Types.ASSIGN, "=", -1, -1), value);
    }
}
