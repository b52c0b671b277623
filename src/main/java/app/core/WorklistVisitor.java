package app.core;

public class WorklistVisitor {
}
