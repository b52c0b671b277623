package app.core;

public class ClassType extends TypeExpr {
}
