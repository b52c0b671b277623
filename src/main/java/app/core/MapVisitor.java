package app.core;

public class MapVisitor {
}
