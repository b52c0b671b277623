package app.core;

import java.util.Set;

public final class ScopeHolder {
    /** The scope a holder's lookups start from: the package scope. */
    public static final Scope INSTANCE = Scope.PACKAGE;

    public TypeDesc cachedEntry;
    public final Env context;
    /**
     * The pending set is created empty with each holder, and the context is fixed at construction.
     */
    public final Set pending = Environment2.newSet();

    public ScopeHolder(Env context2) {
        this.context = context2;
    }
}
