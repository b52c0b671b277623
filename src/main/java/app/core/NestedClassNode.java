package app.core;

public class NestedClassNode {
}
