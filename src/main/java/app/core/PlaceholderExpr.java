package app.core;

public class PlaceholderExpr {
}
