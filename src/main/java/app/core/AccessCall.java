package app.core;

import java.util.Objects;

/** A reference to a member: the type that owns it, its name and signature, and the kind of access made. */
public class AccessCall {
    public TypeRef owner;
    public String name;
    public Signature signature;
    public AccessKind accessKind;

    public AccessCall() {
    }

    public AccessCall(TypeRef owner, String name, Signature signature, AccessKind accessKind) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.accessKind = accessKind;
    }

    // The same name and signature, whatever type owns them.
    public boolean matches(AccessCall other) {
        return other != null && Objects.equals(name, other.name) && Objects.equals(signature, other.signature);
    }
}
