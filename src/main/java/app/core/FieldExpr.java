package app.core;

public class FieldExpr {
}
