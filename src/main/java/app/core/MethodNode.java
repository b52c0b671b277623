package app.core;

public class MethodNode {
}
