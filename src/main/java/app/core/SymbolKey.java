package app.core;

public class SymbolKey {
}
