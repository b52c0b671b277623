package app.core;

public class DeterminismOptions {
}
