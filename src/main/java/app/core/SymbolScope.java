package app.core;

/**
 * Holds no state; SymbolTable.DEFAULT shares one instance.
 */
public class SymbolScope {
}
