package app.core;

public class PropertyNode {
}
