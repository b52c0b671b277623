package app.core;

public class GotoExpr {
}
