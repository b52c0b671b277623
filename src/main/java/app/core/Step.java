package app.core;

/** One output step of a rule: its kind, the name it is written under, its value and raw payload. */
public class Step {
    public final int kind;
    public final String name;
    public final Object value;
    public final Object payload;
    /** Where the step is: the value it holds so far. */
    public final State state = new State();

    public static class State {
        public Object value;
    }

    public Step(int kind, String name, Object value, Object payload) {
        this.kind = kind;
        this.name = name;
        this.value = value;
        this.payload = payload;
    }

    public Step(int kind) {
        this(kind, null, null, null);
    }

    public String name() {
        return name;
    }

    /** A plain step evaluates to its value whatever the expressions. */
    public Object evaluate(Exprs exprs) {
        return value;
    }
}
