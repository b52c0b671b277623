package app.core;

public class StoreVisitor {
}
