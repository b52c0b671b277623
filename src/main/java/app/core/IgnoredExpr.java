package app.core;

public class IgnoredExpr {
}
