package app.core;

public class AbstractTypeNode {
}
