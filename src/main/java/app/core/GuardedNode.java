package app.core;

public class GuardedNode {
}
