package app.core;

/** A place something is synthesized for: the method it is made for and its number there. */
public final class UniqueContext {
    public final Object method;
    public final int positionId;

    public UniqueContext(Object method, int positionId) {
        this.method = method;
        this.positionId = positionId;
    }

    @Override
    public boolean equals(Object other) {
        // Methods compare by identity, as hashCode uses identityHashCode, so equal contexts always
        // hash alike.
        return other instanceof UniqueContext && ((UniqueContext) other).method == method && ((UniqueContext) other).positionId == positionId;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(method) * 31 + positionId;
    }
}
