package app.core;

public class IntValueNode {
}
