package app.core;

public class TupleExpr {
}
