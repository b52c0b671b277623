package app.core;

public class PendingState {
}
