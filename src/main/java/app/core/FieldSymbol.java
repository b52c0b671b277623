package app.core;

public class FieldSymbol {
}
