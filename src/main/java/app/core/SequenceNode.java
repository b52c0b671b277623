package app.core;

public class SequenceNode {
}
