package app.core;

public class ListSuppliers {
}
