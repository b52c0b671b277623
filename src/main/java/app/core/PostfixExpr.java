package app.core;

public class PostfixExpr {
}
