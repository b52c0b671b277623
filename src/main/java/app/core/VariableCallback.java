package app.core;

/** Hands a finished variable written by a child writer back to the class builder that made it. */
public class VariableCallback {
    public final ProtoContextBuilder owner;

    public VariableCallback(ProtoContextBuilder owner) {
        // The owner is fixed when the callback is made, so one callback serves one builder.
        this.owner = owner;
    }
}
