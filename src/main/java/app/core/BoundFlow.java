package app.core;

public class BoundFlow {
}
