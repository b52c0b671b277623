package app.core;

public class BlockExpr {
}
