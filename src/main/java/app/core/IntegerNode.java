package app.core;

public class IntegerNode {
}
