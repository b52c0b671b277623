package app.core;

public class ConditionNode {
}
