package app.core;

/**
 * The kind of a cell; DEFAULT is the kind a cell has unless something says otherwise.
 */
public enum CellKind {
    DEFAULT;

    /**
     * DEFAULT is the only constant, so this always returns true.
     */
    public boolean isDefault() {
        return this == DEFAULT;
    }
}
