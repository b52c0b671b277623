package app.core;

/** An argument instruction as the class-file builder registers it: the instruction and its value. */
public class ActionCallbackHelper {
    public final Expr argument;
    public final StepRef value;

    public ActionCallbackHelper(Expr argument) {
        this.argument = argument;
        // The out value is read once, when the helper is made.
        this.value = argument.outValue();
    }
}
