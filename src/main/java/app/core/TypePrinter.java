package app.core;

public class TypePrinter {
}
