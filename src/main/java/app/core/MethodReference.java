package app.core;

/** A method of the dex file's method table: a method reference as the sections index it. */
public class MethodReference extends AccessCall {
    public MethodReference(AccessKind holder, AccessProto proto, AccessModeHandle name) {
        // Passes holder, proto and name on to AccessCall unchanged.
        super(holder, proto, name);
    }
}
