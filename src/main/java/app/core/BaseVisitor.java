package app.core;

public class BaseVisitor {
}
