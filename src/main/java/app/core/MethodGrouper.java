package app.core;

public class MethodGrouper {
}
