package app.core;

public class CastExpr {
}
