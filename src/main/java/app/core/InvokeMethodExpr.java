package app.core;

public class InvokeMethodExpr {
}
