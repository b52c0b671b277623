package app.core;

public class CodeSupplier {
}
