package app.core;

public class FixedEscapeState {
}
