package app.core;

public class IterationMode {
}
