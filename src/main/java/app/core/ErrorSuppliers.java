package app.core;

public class ErrorSuppliers {
}
