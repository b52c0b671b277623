package app.core;

public class MapBuilder {
}
