package app.core;

public class PendingNode {
}
