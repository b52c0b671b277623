package app.core;

public class ValueVisitor {
}
