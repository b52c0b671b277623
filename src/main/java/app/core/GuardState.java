package app.core;

public class GuardState {
}
