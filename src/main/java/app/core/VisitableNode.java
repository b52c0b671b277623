package app.core;

public class VisitableNode {
}
