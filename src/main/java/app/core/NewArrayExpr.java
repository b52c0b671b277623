package app.core;

public class NewArrayExpr {
}
