package app.core;

public class SymbolReference {
}
