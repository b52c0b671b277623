package app.core;

public class GraphElement {
}
