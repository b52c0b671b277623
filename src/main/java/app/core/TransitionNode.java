package app.core;

public class TransitionNode {
}
