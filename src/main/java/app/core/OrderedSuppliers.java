package app.core;

public class OrderedSuppliers {
}
