package app.core;

public class NotExpr {
}
