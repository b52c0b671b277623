package app.core;

public class VarExpr {
}
