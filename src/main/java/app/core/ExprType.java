package app.core;

public class ExprType {
}
