package app.core;

public class ActionNode {
}
