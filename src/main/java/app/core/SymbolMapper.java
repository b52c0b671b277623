package app.core;

public class SymbolMapper {
}
