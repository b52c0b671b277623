package app.core;

public class EmittingVisitor {
}
