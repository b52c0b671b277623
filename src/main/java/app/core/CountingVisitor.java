package app.core;

public class CountingVisitor {
}
