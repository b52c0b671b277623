package app.core;

public class LoaderSupplier {
}
