package app.core;

public class BoundFunction {
}
