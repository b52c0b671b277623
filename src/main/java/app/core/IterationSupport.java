package app.core;

public class IterationSupport {
}
