package app.core;

public class AbstractNode {
}
