package app.core;

/**
 * The settings and shared tables of one build. Indexes are built only when it is enabled and in
 * mode 2; prepare makes the symbol table before the first index is built.
 */
public class BuildContext {
    public boolean enabled;
    public int mode;
    public Object options;
    /**
     * Null until prepare runs.
     */
    public SymbolTable symbols;

    public BuildContext(boolean enabled, int mode, Object options) {
        this.enabled = enabled;
        this.mode = mode;
        this.options = options;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void prepare() {
        // An existing table is kept, so calling prepare again loses no symbols.
        if (symbols == null) {
            symbols = new SymbolTable();
        }
    }
}
