package app.core;

public class MatchedNode {
}
