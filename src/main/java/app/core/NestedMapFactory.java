package app.core;

public class NestedMapFactory {
}
