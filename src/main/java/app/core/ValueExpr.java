package app.core;

public class ValueExpr {
}
