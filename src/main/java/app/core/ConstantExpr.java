package app.core;

public class ConstantExpr {
}
