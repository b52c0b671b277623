package app.core;

public class PhaseOperation {
}
