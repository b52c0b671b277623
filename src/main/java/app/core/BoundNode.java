package app.core;

public class BoundNode {
}
