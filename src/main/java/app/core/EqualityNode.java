package app.core;

public class EqualityNode {
}
