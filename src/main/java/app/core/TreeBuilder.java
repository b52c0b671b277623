package app.core;

public class TreeBuilder {
}
