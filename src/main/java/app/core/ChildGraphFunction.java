package app.core;

public class ChildGraphFunction {
}
