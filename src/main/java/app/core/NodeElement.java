package app.core;

public class NodeElement {
}
