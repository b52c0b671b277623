package app.core;

public class JumpNode {
}
