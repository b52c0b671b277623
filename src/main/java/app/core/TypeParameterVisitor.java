package app.core;

public class TypeParameterVisitor {
}
