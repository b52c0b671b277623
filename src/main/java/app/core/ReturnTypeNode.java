package app.core;

public class ReturnTypeNode {
}
