package app.core;

public class SubtypeRecorder {
}
