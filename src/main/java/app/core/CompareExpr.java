package app.core;

public class CompareExpr {
}
