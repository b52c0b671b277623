package app.core;

public class InstanceOfNode {
}
