package app.core;

public class SymbolSlot {
}
