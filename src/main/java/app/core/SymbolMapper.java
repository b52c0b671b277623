package app.core;

/** Maps a symbol to the symbol that replaces it. */
public interface SymbolMapper {
    /**
     * A single abstract method, so a lambda can serve as a mapper.
     */
    Symbol mapSymbol(Symbol symbol);
}
