package app.core;

public class InsnUseVisitor {
}
