package app.core;

public class ShadowEdge {
}
