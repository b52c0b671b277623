package app.core;

/** Hands a finished function written by a child writer back to the class builder that made it. */
public class FunctionCallback {
    /**
     * The builder the finished function goes back to; it is set once.
     */
    public final ProtoContextBuilder owner;

    public FunctionCallback(ProtoContextBuilder owner) {
        this.owner = owner;
    }
}
