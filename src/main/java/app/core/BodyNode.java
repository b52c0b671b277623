package app.core;

public class BodyNode {
}
