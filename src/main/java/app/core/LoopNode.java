package app.core;

public class LoopNode {
}
