package app.core;

public class SelectorNode {
}
