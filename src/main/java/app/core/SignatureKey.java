package app.core;

import java.util.Objects;

/** A method as a map key by name and prototype only, so the same method of another type matches. */
public class SignatureKey {
    public final AccessCall method;

    public SignatureKey(AccessCall method) {
        this.method = method;
    }

    @Override
    public boolean equals(Object o) {
        // Equal keys must hash alike, so matches must agree on name and proto, the fields hashCode
        // uses.
        return o instanceof SignatureKey && method.matches(((SignatureKey) o).method);
    }

    @Override
    public int hashCode() {
        return Objects.hash(method.name, method.proto);
    }
}
