package app.core;

public class SymbolType {
}
