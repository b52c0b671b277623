package app.core;

public class FieldStoreExpr {
}
