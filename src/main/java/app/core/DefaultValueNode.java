package app.core;

public class DefaultValueNode {
}
