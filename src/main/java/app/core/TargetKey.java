package app.core;

import java.util.Objects;

/** The key of a call target in a TargetIndex: the method it reaches. */
public class TargetKey {
    public final MethodDef method;

    public TargetKey(MethodDef method) {
        this.method = method;
    }

    /**
     * Keys are equal when their methods are equal; two keys with null methods are equal too.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof TargetKey && Objects.equals(method, ((TargetKey) other).method);
    }

    /**
     * Matches equals: a null method hashes to 0.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(method);
    }
}
