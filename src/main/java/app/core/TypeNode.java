package app.core;

public class TypeNode {
}
