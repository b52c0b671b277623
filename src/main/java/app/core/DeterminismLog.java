package app.core;

public class DeterminismLog {
}
