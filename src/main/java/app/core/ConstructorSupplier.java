package app.core;

public class ConstructorSupplier {
}
