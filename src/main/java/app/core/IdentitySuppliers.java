package app.core;

public class IdentitySuppliers {
}
