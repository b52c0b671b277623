package app.core;

public class ChainSupplier {
}
