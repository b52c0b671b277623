package app.core;

public class NodeRef {
}
