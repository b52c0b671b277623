package app.core;

/** A jump target; a node that resolves to it gives it as its result. */
public class Label2 extends Result {
    public Label2() {
        // Carries no value of its own: Result is given null.
        super(null);
    }
}
