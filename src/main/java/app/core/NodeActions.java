package app.core;

public class NodeActions {
}
