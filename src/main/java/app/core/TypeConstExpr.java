package app.core;

public class TypeConstExpr {
}
