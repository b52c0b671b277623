package app.core;

public class SymbolNodeBase {
}
