package app.core;

public class AbstractVisitor {
}
