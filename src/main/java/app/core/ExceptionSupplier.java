package app.core;

public class ExceptionSupplier {
}
