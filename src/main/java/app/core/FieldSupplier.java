package app.core;

public class FieldSupplier {
}
