package app.core;

public class NodeProvider {
}
