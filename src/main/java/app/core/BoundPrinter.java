package app.core;

public class BoundPrinter {
}
