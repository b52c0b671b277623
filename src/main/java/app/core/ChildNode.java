package app.core;

public class ChildNode {
}
