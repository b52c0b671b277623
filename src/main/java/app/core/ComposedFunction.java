package app.core;

public class ComposedFunction {
}
