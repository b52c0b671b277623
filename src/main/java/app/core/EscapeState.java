package app.core;

public class EscapeState {
}
