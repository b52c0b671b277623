package app.core;

public class NodeOwner {
}
