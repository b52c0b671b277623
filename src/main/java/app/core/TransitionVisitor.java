package app.core;

public class TransitionVisitor {
}
