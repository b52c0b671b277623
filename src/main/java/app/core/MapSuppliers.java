package app.core;

public class MapSuppliers {
}
