package app.core;

public class WritingDeterminismLog {
}
