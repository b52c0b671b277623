package app.core;

public class NodeCursor {
}
