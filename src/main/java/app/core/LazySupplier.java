package app.core;

public interface LazySupplier {
}
