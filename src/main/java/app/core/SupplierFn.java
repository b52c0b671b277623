package app.core;

public class SupplierFn {
}
