package app.core;

public class IterationHelpers {
}
