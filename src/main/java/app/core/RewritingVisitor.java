package app.core;

public class RewritingVisitor {
}
