package app.core;

/** Hands a finished value written by a child writer back to the class builder that made it. */
public class ValueCallback {
    public final ProtoContextBuilder owner;

    public ValueCallback(ProtoContextBuilder owner) {
        this.owner = owner;
    }
}
