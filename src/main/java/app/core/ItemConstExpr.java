package app.core;

public class ItemConstExpr {
}
