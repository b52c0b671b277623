package app.core;

public class IfExpr {
}
