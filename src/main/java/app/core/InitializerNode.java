package app.core;

public class InitializerNode {
}
