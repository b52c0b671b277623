package app.core;

public class SnapshotImpl {
}
