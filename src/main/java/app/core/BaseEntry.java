package app.core;

/**
 * An entry of a table: its kind, position, and the scope, name, signature and value it stands
 * for. Entries that wrap another structure use the no-arg form and give their own key and value.
 */
public class BaseEntry {
    public int kind;
    public int position;
    public String scope;
    public String name;
    public String signature;
    public long value;

    /**
     * Leaves every field at its default (0 or null).
     */
    public BaseEntry() {
    }

    public BaseEntry(int kind, int position, String scope, String name, String signature, long value) {
        this.kind = kind;
        this.position = position;
        this.scope = scope;
        this.name = name;
        this.signature = signature;
        this.value = value;
    }

    /** Whether both entries stand in the same scope (two null scopes count as the same). */
    public boolean hasSameScope(BaseEntry other) {
        return java.util.Objects.equals(scope, other.scope);
    }

    public Object getKey() {
        // The key is the name alone; scope and signature take no part in it.
        return name;
    }

    public int getIntValue() {
        // Keeps only the low 32 bits: 0x1_0000_0005 gives 5, and 0xFFFF_FFFF gives -1.
        return (int) value;
    }
}
