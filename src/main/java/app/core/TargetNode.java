package app.core;

public class TargetNode {
}
