package app.core;

public class ConstExpr {
}
