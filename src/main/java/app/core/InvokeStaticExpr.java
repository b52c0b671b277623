package app.core;

public class InvokeStaticExpr {
}
