package app.core;

public class FieldReadExpr {
}
