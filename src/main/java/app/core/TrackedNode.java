package app.core;

public class TrackedNode {
}
