package app.core;

public class RemovedNode {
}
