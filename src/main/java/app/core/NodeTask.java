package app.core;

public class NodeTask {
}
