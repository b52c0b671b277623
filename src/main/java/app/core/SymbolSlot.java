package app.core;

/**
 * Where a symbol is declared: its value, the prototype whose builder new scopes copy, and the
 * owner, index and parent that such scopes take over.
 */
public class SymbolSlot {
    /**
     * All fields are public and mutable; no constructor sets them.
     */
    public Object value;
    public SerializedMessage prototype;
    public ScopeOwner owner;
    public int index;
    public Scope parent;
}
