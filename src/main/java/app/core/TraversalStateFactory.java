package app.core;

public class TraversalStateFactory {
}
