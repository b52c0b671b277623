package app.core;

public class MapResolver {
}
