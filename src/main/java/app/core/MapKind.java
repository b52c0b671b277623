package app.core;

public class MapKind {
}
