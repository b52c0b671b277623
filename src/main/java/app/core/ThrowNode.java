package app.core;

public class ThrowNode {
}
