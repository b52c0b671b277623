package app.core;

public class DispatchingSupplier {
}
