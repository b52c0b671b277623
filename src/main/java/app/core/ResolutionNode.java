package app.core;

public class ResolutionNode {
}
