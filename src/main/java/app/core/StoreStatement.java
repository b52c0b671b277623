package app.core;

public class StoreStatement {
}
