package app.core;

public class DfaPrinter {
}
