package app.core;

public class AssignExpr {
}
