package app.core;

public class PendingEntries {
}
