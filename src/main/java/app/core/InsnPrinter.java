package app.core;

public class InsnPrinter {
}
