package app.core;

public class MethodGraph {
}
