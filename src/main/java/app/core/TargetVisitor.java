package app.core;

public class TargetVisitor {
}
