package app.core;

/** Kind 1 accepts named arguments whose name is the expected one. */
public class NameMatcher implements Predicate {
    public final String name;
    public final int kind;

    public NameMatcher(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (kind == 1) {
            // A value that is not a NamedArg, or has no name reference, is never accepted.
            NameRef ref = value instanceof NamedArg ? ((NamedArg) value).name : null;
            return ref != null && name.equals(ref.name);
        }
        // Other kinds compare the value itself to the name with equals.
        return name.equals(value);
    }

    /** 2 when the expression is the one looked for, 1 to go on to the next one. */
    public int match(Expr expr) {
        return test(expr) ? 2 : 1;
    }
}
