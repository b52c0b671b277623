package app.core;

public class NodeSet2 {
}
