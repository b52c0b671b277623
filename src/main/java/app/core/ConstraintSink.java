package app.core;

public class ConstraintSink {
}
