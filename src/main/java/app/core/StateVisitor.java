package app.core;

public class StateVisitor {
}
