package app.core;

public class SymbolEntry {
}
