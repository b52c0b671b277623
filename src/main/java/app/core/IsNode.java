package app.core;

public class IsNode {
}
