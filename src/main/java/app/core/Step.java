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
        // A step made from a kind alone has no name, value or payload.
        this(kind, null, null, null);
    }

    public String name() {
        return name;
    }

    /** Records an access of field from the code of context; a plain step records nothing. */
    public void apply(FieldNode2 field, Node3 context) {
    }

    /** What the step decides for the instruction; null when it has no opinion, as a plain step. */
    public Outcome apply(AbstractInsn2 insn) {
        return null;
    }

    /** A plain step evaluates to its value whatever the expressions. */
    public Object evaluate(Exprs exprs) {
        // The expressions are ignored; the result is always the value fixed at construction.
        return value;
    }
}
