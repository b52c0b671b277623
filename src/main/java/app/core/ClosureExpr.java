package app.core;

/** A closure: its parameters and the code of its body. */
public class ClosureExpr {
    public final Parameter[] parameters;
    public final Statement code;

    public ClosureExpr(Parameter[] parameters, Statement code) {
        // Null becomes the shared empty array, so getText needs no null check.
        this.parameters = parameters == null ? Parameter.EMPTY_ARRAY : parameters;
        this.code = code;
    }

    /** The closure's head with its body elided, e.g. "{ a, b -> ... }". */
    public String getText() {
        StringBuilder text = new StringBuilder("{ ");
        for (int i = 0; i < parameters.length; i++) {
            text.append(i == 0 ? "" : ", ").append(parameters[i].name);
        }
        // No parameters gives "{ -> ... }"; parameters a and b give "{ a, b -> ... }".
        return text.append(parameters.length == 0 ? "-> ... }" : " -> ... }").toString();
    }
}
