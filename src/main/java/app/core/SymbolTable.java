package app.core;

public class SymbolTable {
}
