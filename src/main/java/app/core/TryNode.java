package app.core;

public class TryNode {
}
