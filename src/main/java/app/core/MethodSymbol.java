package app.core;

public class MethodSymbol {
}
