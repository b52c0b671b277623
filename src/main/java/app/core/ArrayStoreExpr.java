package app.core;

public class ArrayStoreExpr {
}
