package app.core;

public class CheckingDeterminismLog {
}
