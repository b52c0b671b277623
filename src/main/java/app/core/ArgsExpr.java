package app.core;

public class ArgsExpr {
}
