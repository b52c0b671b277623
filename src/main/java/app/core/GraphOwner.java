package app.core;

public class GraphOwner {
}
