package app.core;

public class CompositeTypeExpr {
}
