package app.core;

public class DeclarationExpr {
}
