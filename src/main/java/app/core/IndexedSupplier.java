package app.core;

public class IndexedSupplier {
}
