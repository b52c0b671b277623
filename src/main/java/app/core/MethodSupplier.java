package app.core;

public class MethodSupplier {
}
