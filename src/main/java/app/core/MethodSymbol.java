package app.core;

/** A symbol that names a method. */
public class MethodSymbol extends Symbol {
}
