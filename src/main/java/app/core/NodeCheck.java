package app.core;

public class NodeCheck {
}
