package app.core;

public class ElementSupplier {
}
