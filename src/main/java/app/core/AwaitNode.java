package app.core;

public class AwaitNode {
}
