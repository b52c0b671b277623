package app.core;

public class ClassOperation extends PhaseOperation {
}
