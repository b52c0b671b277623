package app.core;

public class PendingAction {
}
