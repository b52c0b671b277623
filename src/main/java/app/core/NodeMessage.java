package app.core;

public class NodeMessage {
}
