package app.core;

public class PendingChanges {
}
