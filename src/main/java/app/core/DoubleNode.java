package app.core;

public class DoubleNode {
}
