package app.core;

public class IndentedTypePrinter {
}
