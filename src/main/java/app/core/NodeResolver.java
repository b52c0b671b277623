package app.core;

public class NodeResolver {
}
