package app.core;

public class NodeMatcher {
}
