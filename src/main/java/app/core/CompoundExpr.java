package app.core;

public class CompoundExpr {
}
