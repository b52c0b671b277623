package app.core;

/** The lambda metafactory methods, whose calls bootstrap a lambda. */
public class SymbolMethods {
    /**
     * Both start null until something assigns them.
     */
    public AccessCall metafactory;
    public AccessCall altMetafactory;
}
