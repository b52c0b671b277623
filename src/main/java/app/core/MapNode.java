package app.core;

public class MapNode {
}
