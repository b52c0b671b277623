package app.core;

public class DispatchingVisitor {
}
