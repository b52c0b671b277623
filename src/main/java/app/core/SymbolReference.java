package app.core;

/**
 * A use of a symbol by name, and the target it resolves to.
 */
public class SymbolReference {
    public final String name;
    /**
     * Not final, unlike name: the target may be replaced after construction.
     */
    public Object target;

    public SymbolReference(String name, Object target) {
        this.name = name;
        this.target = target;
    }
}
