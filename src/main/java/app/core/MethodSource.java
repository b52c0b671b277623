package app.core;

public class MethodSource {
}
